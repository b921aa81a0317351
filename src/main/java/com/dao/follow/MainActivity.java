/*
 * Android activity that hosts the Capacitor web bridge, adding no behavior of its own.
 */
package com.dao.follow;

import com.getcapacitor.BridgeActivity;

/**
 * The body is empty, so all lifecycle handling comes from BridgeActivity.
 */
public class MainActivity extends BridgeActivity {}
