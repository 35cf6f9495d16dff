package com.qiyukf.basesdk.thread;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/** Stand-in for the Qiyu basesdk (not served here): a pool of named daemon threads that runs the tasks given to it. */
public class TaskExecutor implements Executor {
    public static final Config DEFAULT_CONFIG = new Config(3, 60 * 1000);

    private final ThreadPoolExecutor pool;

    public TaskExecutor(final String name, Config config, boolean allowCoreTimeOut) {
        final AtomicInteger count = new AtomicInteger();
        pool = new ThreadPoolExecutor(config.threads, config.threads, config.keepAliveMillis,
                TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>(), runnable -> {
                    Thread thread = new Thread(runnable, name + "#" + count.incrementAndGet());
                    thread.setDaemon(true);
                    return thread;
                });
        pool.allowCoreThreadTimeOut(allowCoreTimeOut);
    }

    @Override
    public void execute(Runnable task) {
        pool.execute(task);
    }

    public static class Config {
        final int threads;
        final long keepAliveMillis;

        public Config(int threads, long keepAliveMillis) {
            this.threads = threads;
            this.keepAliveMillis = keepAliveMillis;
        }
    }
}
