/*
 * Request for Search/hot carrying the stored member id and token along with the name, phone,
 * address, area_info and status strings; the parser saves the message to TOAST and maps the full
 * response into a SearchHotBean.
 */
package com.weltebex.souzanweb.conn;

import com.weltebex.souzanweb.base.BaseApplication;
import com.weltebex.souzanweb.base.BaseAsyPost;
import com.weltebex.souzanweb.bean.SearchHotBean;
import com.weltebex.souzanweb.utils.GsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * post 搜索热词
 */
@HttpInlet("Search/hot")
public class SearchHotPost extends BaseAsyPost<SearchHotBean> {	

	/**
	 * member_id and token are read once when the instance is created, so later changes in
	 * preferences do not reach this instance.
	 */
	public String member_id= BaseApplication.BasePreferences.readUid();	//K:当前会员的信息
	public String token= BaseApplication.BasePreferences.getToken();	//K:token(用于身份验证)
	public String name;
	public String phone;
	public String address;
	public String area_info;
	public String status;

	public SearchHotPost(AsyCallBack back) {
		super(back);
	}

	@Override
	protected SearchHotBean parser(JSONObject o) throws Exception {
		TOAST = o.optString("message");
		return GsonUtil.GsonToBean(o.toString(),SearchHotBean.class);
	}
}
