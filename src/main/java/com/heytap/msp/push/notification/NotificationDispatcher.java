/*
 * Passes a notification handler, together with the stored listener, to NotificationHandlerInvoker,
 * either on the calling thread or on a lazily created one-thread pool. The listener set through
 * setListener is shared by both paths, so set it before dispatching.
 */
package com.heytap.msp.push.notification;

import com.heytap.mcssdk.notification.NotificationHandlerInvoker;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * @Description 落地方式消息通知分发<br>
 */
public class NotificationDispatcher {

    /**
     * Created on the first dispatchAsync call and then reused, so one worker runs queued handlers
     * in submission order.
     */
    private Executor executor;

    private NotificationCallback.Listener listener;

    private static class SingletonHolder{
        private static final NotificationDispatcher INSTANCE = new  NotificationDispatcher();
    }


    /**
     * Returns this for chaining; queued async tasks read the listener when they run, so a later
     * call here changes which listener they get.
     */
    public  NotificationDispatcher setListener(NotificationCallback.Listener listener){
        this.listener = listener;
        return this;
    }

    /**
     * 同步方式触发提供者额通知处理回调
     * @param handler
     */
    public void dispatch(final NotificationHandler handler){
        NotificationHandlerInvoker.getInstance().invoke(listener,handler);
    }

    /**
     * 异步触发提供者通知处理回调
     * @param handler
     */
    public synchronized void dispatchAsync(final NotificationHandler handler){
        // The method being synchronized stops concurrent first calls from each creating a pool.
        if(executor == null){
            // single worker thread; tasks beyond the queue capacity are dropped
            executor= new ThreadPoolExecutor(1, 1,
                    0L, TimeUnit.MILLISECONDS,
                    new LinkedBlockingQueue<Runnable>(16),
                    new ThreadPoolExecutor.DiscardPolicy());
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                NotificationHandlerInvoker.getInstance().invoke(listener,handler);
            }
        });
    }

    public static NotificationDispatcher getInstance() {
        return SingletonHolder.INSTANCE;
    }


}
