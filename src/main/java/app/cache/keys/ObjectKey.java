package app.cache.keys;

import cache.CacheKey;

import check.Checks;

import java.security.MessageDigest;

public final class ObjectKey implements CacheKey {

    public final Object object;

    public ObjectKey(Object obj) {
        Checks.checkNotNull(obj);
        object = obj;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ObjectKey) {
            return object.equals(((ObjectKey) obj).object);
        }
        return false;
    }

    @Override
    public void updateDigest(MessageDigest messageDigest) {
        messageDigest.update(object.toString().getBytes(CacheKey.CHARSET));
    }

    @Override
    public int hashCode() {
        return object.hashCode();
    }

    @Override
    public String toString() {
        return "ObjectKey{object=" + object + "}";
    }
}
