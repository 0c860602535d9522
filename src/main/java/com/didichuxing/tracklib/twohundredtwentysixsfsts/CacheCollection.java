/*
 * Holds timestamped items in a concurrent FIFO queue and filters each add against the last
 * accepted item, by minimum interval and optionally by equal timestamp. After an add, the queue
 * and the max age go to LogGate.trim. Readers then copy everything, drain it, take a time window
 * or take the newest n items. latestItem is the filters' shared state, and clear or drainAll do
 * not reset it.
 */
package com.didichuxing.tracklib.twohundredtwentysixsfsts;

import com.didichuxing.tracklib.model.TimestampedItem;
import com.didichuxing.tracklib.util.LogGate;
import com.didichuxing.tracklib.util.SecurityLog;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * @Description TimeStamp 缓存集合，使用队列实现先进先出
 */
public class CacheCollection<T extends TimestampedItem> {

    private final static String TAG = "CacheCollection";

    private Queue<T> items;
    /**
     * 最大年龄毫秒数
     */
    private long maxAgeMillis;
    /**
     * 最小间隔毫秒数，默认为0，即不限制
     */
    private long minIntervalMillis = 0;
    /**
     * 是否允许相同时戳
     */
    private boolean allowSameTimestamp = true;
    /**
     * 最近一条数据
     */
    private T latestItem;

    public CacheCollection(long maxAge) {
        this(maxAge, true);
    }

    public CacheCollection(long maxAge, boolean allowSameTimestamp) {
        // ConcurrentLinkedQueue lets adds and reads run on different threads, but its size() walks
        // the whole queue on each call.
        this.items = new ConcurrentLinkedQueue<>();
        this.maxAgeMillis = maxAge;
        this.allowSameTimestamp = allowSameTimestamp;
    }

    public void add(T data) {
        //1. 检测数据有效性
        if (data == null) {
            return;
        }

        //2. 检测是否达到最小间隔
        if (!isIntervalElapsed(data)) {
            return;
        }


        // 2.1 剔除相同时戳数据
        if (!isUniqueTimestamp(data)) {
            return;
        }

        //3. 添加
        items.add(data);
        // 剔除过期数据
        LogGate.trim(items, maxAgeMillis);
        // Set only after the item passes both filters, so rejected items never become the
        // reference for later checks.
        latestItem = data;
    }

    private boolean isUniqueTimestamp(T data) {
        // With sameness disallowed and the last item at 5000, a new item at 5000 is rejected and
        // one at 5001 passes.
        return allowSameTimestamp || latestItem == null || data.getTimeStamp() != latestItem.getTimeStamp();
    }

    private boolean isIntervalElapsed(T data) {
        if (minIntervalMillis > 0 && latestItem != null) {
            long interval = data.getTimeStamp() - latestItem.getTimeStamp();
            // With a minimum of 1000 and the last item at 5000, 5600 (interval 600) is rejected,
            // while 6000 is accepted. Equal or earlier timestamps give a non-positive interval and
            // always pass this check.
            if (interval > 0 && interval < minIntervalMillis) {
                return false;
            }
        }
        return true;
    }

    public void setAllowSameTimestamp(boolean allowSameTimestamp) {
        this.allowSameTimestamp = allowSameTimestamp;
    }

    public long getMaxAgeMillis() {
        return maxAgeMillis;
    }

    public void setMaxAgeMillis(long maxAgeMillis) {
        // Takes effect at the next add, because trimming only runs there.
        this.maxAgeMillis = maxAgeMillis;
    }

    /**
     * 判断缓存是否为空
     */
    public boolean isEmpty() {
        return items.isEmpty();
    }

    // 获取缓存大小
    public int size() {
        return items.size();
    }

    public T peek() {
        return items.peek();
    }

    /**
     * 清空缓存集合中的所有元素
     */
    public void clear() {
        items.clear();
    }

    /**
     * 读取缓存集合中的所有元素
     */
    public List<T> getAll() {
        return new ArrayList<>(items);
    }

    /**
     * 取出缓存集合中的所有元素，并在内部清空
     */
    public List<T> drainAll() {
        List<T> elements = new LinkedList<>();
        while (true) {
            T item = items.poll();
            if (item == null) {
                break;
            }
            elements.add(item);
        }
        return elements;
    }

    /**
     * 按照指定start时戳和end时戳进行处理，从队列中获取相应时间段的数据
     */
    public List<T> getItemsBetween(long startTimestamp, long endTimestamp) {
        SecurityLog.info("[CacheCollection] startMillis: " + startTimestamp + " endMillis: " + endTimestamp + " size: " + items.size());
        List<T> rst = new LinkedList<>();
        // Non-positive or reversed bounds yield an empty list. Otherwise the window is half-open,
        // so an item exactly at endTimestamp is left out.
        if (startTimestamp <= 0 || endTimestamp <= 0 || endTimestamp <= startTimestamp) {
            return rst;
        }
        for (T item : items) {
            if (item.getTimeStamp() >= startTimestamp && item.getTimeStamp() < endTimestamp) {
                rst.add(item);
            }
        }
        return rst;
    }

    /**
     * 获取最近的n条数据
     */
    public List<T> getRecent(int count) {
        // A negative count makes the ArrayList constructor throw IllegalArgumentException.
        List<T> rst = new ArrayList<>(count);
        int start = items.size() - count;
        if (start < 0) {
            start = 0;
        }
        int idx = 0;
        for (T item : items) {
            idx++;
            // With 5 items and count 2, start is 3, so the items at positions 4 and 5 (the newest
            // two) are kept. A count of 5 or more returns all of them.
            if (idx > start) {
                rst.add(item);
            }
        }
        return rst;
    }

    public void setMinIntervalMillis(long minIntervalMillis) {
        // A value of 0 or less turns the interval filter off.
        this.minIntervalMillis = minIntervalMillis;
    }

    public long getMinIntervalMillis() {
        return minIntervalMillis;
    }

    /**
     * 判断队列头部元素是否已经超过一定时长
     *
     * @param durationMillis 判定时长毫秒数
     */
    public boolean isOlderThan(long durationMillis) {

        T ele = peek();
        // Compares the wall clock with the head, which is the earliest-added item. An empty cache
        // gives false.
        return ele != null && System.currentTimeMillis() - ele.getTimeStamp() >= durationMillis;

    }


    public T getLatest() {
        return latestItem;
    }

}
