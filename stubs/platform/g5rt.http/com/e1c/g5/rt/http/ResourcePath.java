// Stand-in for the platform module g5rt.http.
package com.e1c.g5.rt.http;

import java.util.Arrays;
import java.util.List;

/**
 * A request path as its non-empty segments.
 */
public record ResourcePath(List<String> segments) {
    public static ResourcePath parse(String path) {
        return new ResourcePath(Arrays.stream(path.split("/")).filter(s -> !s.isEmpty()).toList());
    }

    public boolean startsWith(ResourcePath prefix) {
        return size() >= prefix.size() && segments.subList(0, prefix.size()).equals(prefix.segments);
    }

    public int size() {
        return segments.size();
    }
}
