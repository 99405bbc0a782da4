// Stand-in for the platform module com.e1c.g5rt.appengine.ui.xbsl.runtime: the engine that runs
// entity methods, played here by the public static methods of Java classes.
package com.e1c.g5rt.appengine.ui.xbsl.runtime;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.xbsl.api.exceptions.IllegalStateBslException;
import com.google.common.primitives.Primitives;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * Runs entity methods: the entity "ns::Name" is the Java class ns.Name.
 */
public class XbslRuntime {
    /**
     * Calls the public static method of the entity's class whose parameters take the arguments.
     */
    public Object invoke(@Nullable QName entity, String method, Object[] arguments) throws Exception {
        Object[] args = arguments == null ? new Object[0] : arguments;
        if (entity != null) {
            try {
                for (Method candidate : Class.forName(entity.getNamespace() + "." + entity.getName()).getMethods()) {
                    if (candidate.getName().equals(method) && Modifier.isStatic(candidate.getModifiers())
                            && accepts(candidate.getParameterTypes(), args)) {
                        return candidate.invoke(null, args);
                    }
                }
            } catch (ClassNotFoundException e) {
                throw new IllegalStateBslException("Unknown entity " + entity, e);
            } catch (InvocationTargetException e) {
                throw e.getCause() instanceof Exception cause ? cause : e;
            }
        }
        throw new IllegalStateBslException("Unknown method " + method + " of entity " + entity);
    }

    private static boolean accepts(Class<?>[] parameters, Object[] args) {
        if (parameters.length != args.length) {
            return false;
        }
        for (int i = 0; i < args.length; i++) {
            if (args[i] == null ? parameters[i].isPrimitive() : !Primitives.wrap(parameters[i]).isInstance(args[i])) {
                return false;
            }
        }
        return true;
    }
}
