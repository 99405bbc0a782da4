// Stand-in for the platform module com.e1c.g5rt.appengine.core.ui.runtime.
package com.e1c.g5rt.appengine.core.ui.runtime;

import com.e1c.g5rt.serialization.exceptions.SerializationLoopException;
import com.e1c.g5rt.serialization.exceptions.support.serializers.SerializerForValueNotFoundException;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.exc.StreamConstraintsException;
import com.fasterxml.jackson.databind.BeanDescription;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationConfig;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.module.SimpleModule;
import com.fasterxml.jackson.databind.ser.BeanSerializerModifier;
import com.fasterxml.jackson.databind.ser.impl.UnknownSerializer;
import com.fasterxml.jackson.databind.ser.std.StdSerializer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;

/**
 * Reads and writes values as JSON with Jackson.
 */
public class ValueConverter {
    private final ObjectMapper mapper = new ObjectMapper().registerModule(
            new SimpleModule().setSerializerModifier(new BeanSerializerModifier() {
                @Override
                public JsonSerializer<?> modifySerializer(SerializationConfig config,
                        BeanDescription description, JsonSerializer<?> serializer) {
                    return serializer instanceof UnknownSerializer ? new StdSerializer<>(Object.class) {
                        @Override
                        public void serialize(Object value, JsonGenerator generator, SerializerProvider provider) {
                            throw new SerializerForValueNotFoundException(value);
                        }
                    } : serializer;
                }
            }));

    public <T> T read(InputStream content, Class<T> type) {
        try {
            return mapper.readValue(content, type);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * A value with no serializer ends in SerializerForValueNotFoundException, one that nests
     * itself (past Jackson's nesting limit) in SerializationLoopException.
     */
    public void write(OutputStream out, Object value) {
        try {
            mapper.writeValue(out, value);
        } catch (IOException e) {
            for (Throwable cause = e; cause != null; cause = cause.getCause()) {
                if (cause instanceof SerializerForValueNotFoundException notFound) {
                    throw notFound;
                }
                if (cause instanceof StreamConstraintsException || cause instanceof StackOverflowError) {
                    throw new SerializationLoopException(e);
                }
            }
            throw new UncheckedIOException(e);
        }
    }
}
