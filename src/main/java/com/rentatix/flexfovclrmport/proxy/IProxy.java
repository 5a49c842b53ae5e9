/*
 * Marker interface with no methods, implemented by both client and common proxies.
 */
package com.rentatix.flexfovclrmport.proxy;

public interface IProxy {}
