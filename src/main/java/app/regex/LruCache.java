package app.regex;

import lru.SizedCache;

import java.util.LinkedHashMap;
import java.util.Map;

// Access-ordered map that drops its least recently used entry once the owner's limit is exceeded.
public final class LruCache extends LinkedHashMap {

    public final SizedCache limits;

    public LruCache(SizedCache limits, int initialCapacity) {
        // The true flag orders entries by access, so reads also make an entry most recent.
        super(initialCapacity, 0.75f, true);
        this.limits = limits;
    }

    @Override
    public boolean removeEldestEntry(Map.Entry eldest) {
        // Runs after each insert; once size passes maxSize the eldest entry goes, so size stays at
        // maxSize or below.
        return size() > limits.maxSize;
    }
}
