/*
 * Keeps at most a fixed number of non-null items in insertion order, dropping the oldest from the
 * head before each add and passing each dropped item to an optional listener. Reads and removals
 * work on the head, the tail or the whole queue, while drainAll and snapshot hand back new lists.
 */
package com.didichuxing.tracklib.twohundredtwentysixsfsts;

import java.util.ArrayList;
import java.util.Deque;
import java.util.LinkedList;
import java.util.List;

/**
 * @Description 有界队列，当队列中的元素出现溢出时，先将队列里元素踢出，再进行添加操作
 */
public class BoundedQueue<T> {

    /**
     * 队列的最大容量
     */
    private int capacity;
    private Deque<T> items = new LinkedList<>();
    private EvictionListener<T> evictionListener;
    public interface EvictionListener<T> {
        void onEvicted(T item);
    }

    /**
     * A non-positive capacity leaves the field at 0, which makes add keep only the newest item.
     */
    public BoundedQueue(int capacity) {
        //输入检测
        if (capacity > 0) {
            this.capacity = capacity;
        }
    }

    public BoundedQueue(int maxCapacity, EvictionListener<T> evictionListener) {
        this(maxCapacity);
        if (evictionListener != null) {
            this.evictionListener = evictionListener;
        }
    }

    /**
     * 添加队列元素
     * @param item 队列元素
     */
    public void add(T item) {
        //输入检测
        if (item == null) {
            return;
        }
        // Evicts from the head until there is room, so with capacity 3 holding a, b, c, adding d
        // evicts a first. The isEmpty check ends the loop when capacity is 0, so the new item is
        // still added.
        while (items.size() >= capacity && !items.isEmpty()) {
            T removeItem = items.poll();
            if (evictionListener != null) {
                evictionListener.onEvicted(removeItem);
            }
        }
        items.add(item);
    }

    /**
     * 取出队列所有元素，并在队列中清空
     */
    public List<T> drainAll() {
        List<T> list = new ArrayList<>(items.size());
        // Nulls are never added, so a null peek can only mean the queue is empty.
        while (items.peek() != null) {
            list.add(items.poll());
        }
        return list;
    }

    /**
     * 返回该队列中的第一个元素
     */
    public T peek() {
        return items.peek();
    }

    /**
     * 返回该队列中的最后一个元素
     */
    public T peekLast() {
        return items.peekLast();
    }

    /**
     * 取出队列第一个元素，在队列中删除
     */
    public T poll() {
        return items.pollFirst();
    }

    /**
     * 清空队列
     */
    public void clear() {
        items.clear();
    }

    /**
     * 获得队列的拷贝
     */
    public List<T> snapshot() {
        return new ArrayList<>(items);
    }

    /**
     * 返回队列中元素个数
     */
    public int size() {
        return items.size();
    }

}
