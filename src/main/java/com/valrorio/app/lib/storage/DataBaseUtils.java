/*
 * Stores string values under a namespace and key in a LiteOrm database file named Storage.db, with
 * one static instance shared across the app. init must run before any read or write and opens the
 * database only once; destory closes it and clears the reference so a later init opens it again.
 * Writes are upserts keyed on the namespace and key pair, reads return a default-filled object
 * when no row exists, and deletes work on one key or on a whole namespace.
 */
package com.valrorio.app.lib.storage;

import android.content.Context;

import com.litesuits.orm.LiteOrm;
import com.litesuits.orm.db.assit.QueryBuilder;
import com.litesuits.orm.db.assit.WhereBuilder;

import java.util.ArrayList;

public class DataBaseUtils {
	private static LiteOrm mLiteOrm;
	
	public static void init(Context context) {
		if (mLiteOrm == null) {
			mLiteOrm = LiteOrm.newSingleInstance(context, "Storage.db");
		}
	}
	
	public static void destory() {
		if (mLiteOrm != null) {
			mLiteOrm.close();
			mLiteOrm = null;
		}
	}

	public static void putStorgeInfoIntoDataBase( StorageInfo storageInfo ) {
		// When a row exists, that found object is saved with the new value; otherwise a fresh
		// object with the three fields copied is saved. The caller's object itself is never saved.
		StorageInfo storage = query(storageInfo.getNameSpace(), storageInfo.getKey());
		if (storage != null) {
			storage.setValue(storageInfo.getValue());
		} else {
			storage = new StorageInfo();
			storage.setNameSpace(storageInfo.getNameSpace());
			storage.setKey(storageInfo.getKey());
			storage.setValue(storageInfo.getValue());
		}
		mLiteOrm.save(storage);
	}

	public static StorageInfo getStorageInfo(String nameSpace, String key, String defaultVlaue) {
		StorageInfo storageInfo = query(nameSpace, key);
		//初次使用会为空，需要返回空的，为了页面使用方便添加新数据进去
		if (storageInfo == null) {
			// This default object is not written to the database; it is stored only once it is
			// passed to putStorgeInfoIntoDataBase.
			storageInfo = new StorageInfo();
			storageInfo.setNameSpace(nameSpace);
			storageInfo.setKey(key);
			storageInfo.setValue(defaultVlaue);
		}
		return storageInfo;
	}
	
	/**
	 * 移除指定的info
	 * @param nameSpace
	 * @param key
	 */
	public static void removeStorageInfoByNameSpaceAndKey( String nameSpace, String key ) {
		mLiteOrm.delete (new WhereBuilder (StorageInfo.class, "namespace=? and key=?", new String[] { nameSpace, key }));
	}
	
	/**
	 * 抹掉这个命名空间下所有的信息
	 * @param nameSpace
	 */
	public static void clearStoragerByNameSpace( String nameSpace ) {
		mLiteOrm.delete (new WhereBuilder(StorageInfo.class, "namespace=?", new String[] { nameSpace }));
	}
	
	
//	===========================私有方法=====================

	private static StorageInfo query(String namespace, String key) {
		ArrayList<StorageInfo> storageInfos = mLiteOrm.query(QueryBuilder.create(StorageInfo.class).where("namespace=? and key=?", new Object[]{namespace, key}));
		// When several rows match, the first one returned is used; no match gives null.
		return storageInfos != null && storageInfos.size() > 0 ? storageInfos.get(0) : null;
	}

}
