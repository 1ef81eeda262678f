package app.cache.keys;

import cache.CacheKey;

import hashing.HashUtils;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class IntPairKey implements CacheKey {

    public final int signature;
    public final CacheKey key;

    public IntPairKey(int i, CacheKey key) {
        this.signature = i;
        this.key = key;
    }

    @Override
    public void updateDigest(MessageDigest messageDigest) {
        key.updateDigest(messageDigest);
        messageDigest.update(ByteBuffer.allocate(4).putInt(signature).array());
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof IntPairKey)) {
            return false;
        }
        IntPairKey intPairKey = (IntPairKey) obj;
        return signature == intPairKey.signature && key.equals(intPairKey.key);
    }

    @Override
    public int hashCode() {
        return HashUtils.combine(signature, key);
    }
}
