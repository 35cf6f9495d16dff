/*
 * Keeps one shared DBManager that opens the greenDAO database named by DB_NAME and hands out the
 * DAO for the music table. Callers must run init with a Context before getMusicDao, because
 * musicDao stays null until then.
 */
package com.lannetra.personal.media;

import android.content.Context;

import com.lannetra.personal.storage.db.greendao.DaoMaster;
import com.lannetra.personal.storage.db.greendao.DaoSession;
import com.lannetra.personal.storage.db.greendao.MusicDao;

import org.greenrobot.greendao.database.Database;

public class DBManager {
    //音乐表的操作对象
    private MusicDao musicDao;
    //定义数据库名称
    private static final String DB_NAME = "database";

    /**
     * 单例模式
     */
    public static DBManager get() {
        return SingletonHolder.instance;
    }

    /**
     * 初始化数据库
     */
    public void init(Context context) {
        DaoMaster.DevOpenHelper devOpenHelper = new DaoMaster.DevOpenHelper(context, DB_NAME);
        Database writableDb = devOpenHelper.getWritableDb();

        DaoMaster daoMaster = new DaoMaster(writableDb);
        DaoSession newSession = daoMaster.newSession();
        // Each call to init opens a new helper and session and replaces musicDao with that
        // session's DAO.
        musicDao = newSession.getMusicDao();
    }

    /**
     * The holder class is loaded only when get() first reads it, so the instance is created lazily
     * and exactly once by class initialization.
     */
    private static class SingletonHolder {
        private static DBManager instance = new DBManager();
    }

    /**
     * 私有构造方法，防止new创建实例
     */
    private DBManager() {
    }

    /**
     * 获取MusicDao
     */
    public MusicDao getMusicDao() {
        return musicDao;
    }
}
