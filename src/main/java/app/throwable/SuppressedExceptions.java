package app.throwable;

import java.lang.reflect.Method;

import kotlin.random.Random;

/**
 * Adds a suppressed exception through reflection, looking up Throwable.addSuppressed(Throwable)
 * once in a holder class that initialises on first use. If the lookup finds nothing, adding
 * becomes a silent no-op. Any failure, including a null argument or an error from the reflective
 * call, is rethrown unchanged through an unchecked generic cast, so callers need no throws clause.
 * defaultPlatformRandom returns a fresh fallback random on each call.
 */
public class SuppressedExceptions {
    public Random defaultPlatformRandom() {
        return new kotlin.random.FallbackThreadLocalRandom();
    }

    public void addSuppressed(Throwable cause, Throwable exception) {
        try {
            // A null argument throws here; the catch below rethrows it as it is.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cause, "cause");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(exception, "exception");
            Method method = SuppressedMethodHolder.addSuppressedMethod;
            if (method != null) {
                // An InvocationTargetException from invoke is rethrown as it is, not unwrapped.
                method.invoke(cause, exception);
            }
        } catch (Throwable th) {
            // rethrow always throws; the throw keyword only satisfies the compiler's flow check.
            throw rethrow(th);
        }
    }

    public static final class SuppressedMethodHolder {
        /**
         * Null when Throwable has no public addSuppressed taking exactly one Throwable.
         */
        public static final Method addSuppressedMethod;

        static {
            Method method;
            Method[] throwableMethods = Throwable.class.getMethods();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(throwableMethods, "throwableMethods");
            int length = throwableMethods.length;
            int index = 0;
            // Finds Throwable.addSuppressed(Throwable), or leaves null if it is missing.
            while (true) {
                method = null;
                if (index >= length) {
                    break;
                }
                Method it = throwableMethods[index];
                if (kotlin.jvm.internal.Intrinsics.areEqual(it.getName(), "addSuppressed")) {
                    Class<?>[] parameterTypes = it.getParameterTypes();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(parameterTypes, "it.parameterTypes");
                    // With zero or two parameters singleType stays null, so the comparison below
                    // fails and the scan moves on.
                    Object singleType = parameterTypes.length == 1 ? parameterTypes[0] : null;
                    if (kotlin.jvm.internal.Intrinsics.areEqual(singleType, Throwable.class)) {
                        method = it;
                        break;
                    }
                }
                index++;
            }
            addSuppressedMethod = method;
            int length2 = throwableMethods.length;
            // Looks up getSuppressed; the result is not kept.
            for (int j = 0; j < length2 && !kotlin.jvm.internal.Intrinsics.areEqual(throwableMethods[j].getName(), "getSuppressed"); j++) {
            }
        }
    }

    /**
     * T is erased at runtime, so the cast does nothing and th is thrown even if it is a checked
     * exception.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
