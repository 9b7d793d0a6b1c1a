/*
 * Holds decoded bitmaps in one least-recently-used cache keyed by name, shared through a lazily
 * created, synchronized singleton.
 */
package com.selmerix.huying.utils;

import android.graphics.Bitmap;
import android.support.v4.util.LruCache;

public class ImageCache {
	private static ImageCache instance = null;

	// 图片缓存
	private LruCache<String, Bitmap> cache = null;

	private ImageCache() {
		// 最大内存的八分之一
		cache = new LruCache<String, Bitmap>((int) (Runtime.getRuntime().maxMemory() / 8L)) {

			@Override
			protected int sizeOf(String key, Bitmap value) {
				// Size is bytes per row times rows, so a 100 × 100 ARGB_8888 bitmap counts 400 ×
				// 100 = 40,000 bytes against a limit of one eighth of the heap maximum, for
				// example 8 MB of 64 MB.
				return value.getRowBytes() * value.getHeight();
			}
		};

	}

	// 单例
	public static synchronized ImageCache getInstance() {
		if (instance == null) {
			instance = new ImageCache();
		}
		return instance;
	}

	/**
	 * 存放图像缓存
	 * 
	 * @param name
	 *            名称
	 * @param bit
	 *            图片
	 */
	public Bitmap put(String name, Bitmap bit) {
		return cache.put(name, bit);
	}

	/***
	 * 获取图像缓存
	 * 
	 * @param name
	 *            名称
	 */
	public Bitmap get(String name) {
		return cache.get(name);
	}
}
