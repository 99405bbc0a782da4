// Stand-in for the platform module com.e1c.g5rt.appengine.core.rtmetadata.api.
package com.e1c.g5rt.appengine.core.rtmetadata.api;

import com.e1c.g5rt.types.utils.QName;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

/**
 * The application's module sources as read from a folder: the module ns::Name is the text file
 * ns/Name.xbsl.
 */
public class RtMetadataSnapshot {
    private static final String EXTENSION = ".xbsl";

    private final Map<String, List<String>> sources = new HashMap<>();

    public RtMetadataSnapshot(Path folder) throws IOException {
        try (Stream<Path> files = Files.find(folder, 2, (file, attributes) -> attributes.isRegularFile()
                && folder.relativize(file).getNameCount() == 2 && file.toString().endsWith(EXTENSION))) {
            for (Path file : (Iterable<Path>) files::iterator) {
                String name = file.getFileName().toString();
                QName module = new QName(file.getParent().getFileName().toString(),
                        name.substring(0, name.length() - EXTENSION.length()));
                sources.put(module.toString(), Files.readAllLines(file));
            }
        }
    }

    /**
     * The module's source lines, or null for an unknown module.
     */
    public List<String> getModuleSource(QName module) {
        return sources.get(module.toString());
    }
}
