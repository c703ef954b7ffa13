package com.ixtazo.mashangfu.jpush;

/**
 * 远程进程（:remote）里的常驻服务，与 LocalService 一起保活
 */
public class RemoteService extends LocalService {
}
