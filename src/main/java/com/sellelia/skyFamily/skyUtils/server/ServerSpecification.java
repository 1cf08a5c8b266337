package com.sellelia.skyFamily.skyUtils.server;

//配置Request的屬性
public interface ServerSpecification {

}
