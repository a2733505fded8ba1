/*
 * Sets the Log4j root logger level to INFO whenever configureLOG is called.
 */
package com.raldeto.api.utils;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.core.config.Configurator;

public class Config {

    public static void configureLOG() {
        Configurator.setRootLevel(Level.INFO);
    }
}
