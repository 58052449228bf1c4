package com.pelrolio.android.business.comm;

/**
 * 通用接口定义
 *
 */
public class CommInterface {
	/**
	 * 获取应用版本号
	 */
	public static final String API_COMM_APP_VERSION = "_1_1/GetAppVersion";

	/**
	 *获取所有省份
	 */
	public static final String API_COMM_ALL_PROVINCE = "_1_1/GerAllProvince";

	/**
	 * 获取所有城市
	 */
	public static final String API_COMM_ALL_CITY = "_1_1/GetAllCity";

	/**
	 * 获取所有区域
	 */
	public static final String API_COMM_ALL_CANTONS = "_1_1/GetAllCantons";

	/**
	 * 获取城市(用于或属区域信息)
	 */
	public static final String API_COMM_CITY = "_1_1/GetCity";

	/**
	 * 获取商圈或区域信息
	 */
	public static final String API_COMM_DISTRICTS = "_1_1/GetDistricts";

	/**
	 * 根据城市名模糊匹配
	 */
	public static final String API_COMM_CITY_NAME = "_1_1/GetCityByName";

	/**
	 * 根据商圈或区域名模糊查询所属城市和商圈或区域
	 */
	public static final String API_COMM_BUSINESS_DISTINCT_NAME = "_1_1/GetBusinessAndDistinctByName";

	/**
	 * 根据省份ID获取城市信息
	 */
	public static final String API_COMM_CITY_PROVINCE_ID = "_1_1/GetCitysByProvinceID";

	/**
	 * 根据区域ID获取区域信息(通过区域ID)
	 */
	public static final String API_COMM_CANTON_ID = "_1_1/GetCantonById";

	/**
	 * 根据区域名字模糊查找区域信息
	 */
	public static final String API_COMM_CANTON_NAME = "_1_1/GetCantonByName";

	/**
	 * 根据城市ID获取所有区域信息
	 */
	public static final String API_COMM_CANTONS_CITY_ID = "_1_1/GetCantonsByCityID";

	/**
	 * 根据城市ID获取所有商圈区域信息
	 */
	public static final String API_COMM_SECTIONS_CITY_ID = "_1_1/GetSectionsByCityId";

	/**
	 * 发送短信接口
	 */
	public static final String API_COMM_SEND_SMS = "_1_1/SendSMS";

	/**
	 * 用户登录
	 */
	public static final String API_COMM_LOGIN = "_1_1/Login";

	/**
	 * 展示公告
	 */
	public static final String API_COMM_SHOW_ANNOUNCEMENT = "_1_1/ShowAnnouncement";

	/**
	 * 告诉服务器是否开启推送以及推送自定义消息.
	 */
	public static final String API_COMM_REGISTER_CLIENT = "_1_3/YunBaRegisterClient";
}
