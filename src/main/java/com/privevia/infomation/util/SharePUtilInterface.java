package com.privevia.infomation.util;

import java.util.List;

public interface SharePUtilInterface {
	/**
	 * 保存历史记录
	 * @param data	要存储的数据
	 * @param key	对应的key存进历史记录中
	 */
	void saveToSharedPrefences(String data,String key);
	/**
	 * 获得记录的历史记录
	 * @param datas	获取到的历史记录
	 */
	void getHistoryList(List<String> datas);
}
