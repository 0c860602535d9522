package com.didichuxing.tracklib.model;

/**
 * An item kept by CacheCollection, ordered and aged by its timestamp in milliseconds.
 */
public interface TimestampedItem {
    long getTimeStamp();
}
