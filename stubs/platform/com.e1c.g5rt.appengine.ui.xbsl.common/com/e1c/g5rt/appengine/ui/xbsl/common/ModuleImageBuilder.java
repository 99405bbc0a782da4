// Stand-in for the platform module com.e1c.g5rt.appengine.ui.xbsl.common.
package com.e1c.g5rt.appengine.ui.xbsl.common;

import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.appengine.core.ui.model.common.spi.ModuleImage;
import com.e1c.g5rt.types.utils.QName;

import java.util.List;
import java.util.stream.IntStream;

/**
 * Builds module images from the runtime metadata.
 */
public class ModuleImageBuilder {
    /**
     * The module's image whose debug info is the number of each source line.
     */
    public ModuleImage buildImageWithDebugInfo(QName moduleName, RtMetadataSnapshot snapshot) {
        List<String> source = snapshot.getModuleSource(moduleName);
        if (source == null) {
            throw new IllegalArgumentException("Unknown module " + moduleName);
        }
        return new ModuleImage(moduleName.toString(), IntStream.range(0, source.size())
                .mapToObj(i -> new ModuleImage.Line(i + 1, source.get(i))).toList());
    }
}
