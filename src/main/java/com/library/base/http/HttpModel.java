/*
 * Generic JSON response envelope: status code, message and typed payload.
 */
package com.library.base.http;

import java.io.Serializable;

/**
 * 通用http请求返回
 */
public class HttpModel<T> implements Serializable {

	/** 返回状态 -99999999 默认 */
	public int code = -99999999;

	/** http消息 */
	public String msg;

	public T data;
}
