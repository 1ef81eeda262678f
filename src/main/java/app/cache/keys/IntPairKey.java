/*
 * Pairs a Glide Key with an int, so the same source under a different int is cached separately: in
 * memory through equals and hashCode, and on disk through the digest.
 */
package app.cache.keys;

import com.bumptech.glide.load.Key;

import com.bumptech.glide.util.Util;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class IntPairKey implements Key {

    public final int signature;
    public final Key key;

    public IntPairKey(int signature, Key key) {
        this.signature = signature;
        this.key = key;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        key.updateDiskCacheKey(messageDigest);
        // The int is fed in after the wrapped key as four big-endian bytes; for example, 1 becomes
        // 00 00 00 01.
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
        return Util.hashCode(key, signature);
    }
}
