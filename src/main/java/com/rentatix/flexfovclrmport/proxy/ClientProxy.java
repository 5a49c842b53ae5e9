/*
 * Client-side proxy implementing IProxy with an empty body, adding no behavior.
 */
package com.rentatix.flexfovclrmport.proxy;

public class ClientProxy implements IProxy {}
