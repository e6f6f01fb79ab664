/*
 * Creates and tears down ORB instances for subclasses. createORB places the caller's properties
 * over defaults that select the com.ooc ORB classes, a threaded concurrency model and an event
 * limit. It then initializes the ORB either from the applet in AOrb.g_applet or from a built
 * argument list. shutdown stops and destroys a given ORB.
 */
package com.quadetro.aris.common.corba;

import com.quadetro.aris.common.corba.diag.ARequestLogger;
import com.ooc.OBCORBA.ORB_impl;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.omg.CORBA_2_3.ORB;

/**
 * Allgemeine Basisklasse für die ORB Bootstrap Implementierung.
 */
public abstract class AOrbBase {

    protected AOrbBase() {
    }

    protected final ORB createORB(Properties props, ISSLConfig sslConfig) {
        try {
            Properties toUse = new Properties();
            toUse.put("org.omg.CORBA.ORBClass", "com.ooc.CORBA.ORB");
            toUse.put("org.omg.CORBA.ORBSingletonClass", "com.ooc.CORBA.ORBSingleton");
            toUse.put("ooc.orb.conc_model", "threaded");
            toUse.put("ooc.event.max_events", "200");

            // Copied after the defaults, so caller properties override them, e.g. a different
            // ooc.orb.conc_model.
            toUse.putAll(props);

            Object orb = null;
            if (AOrb.g_applet != null) {
                orb = (ORB) ORB.init(AOrb.g_applet, toUse);
            } else {
                // The argument list starts with the subclass name. It then carries
                // orb.clientrequests and orb.serverrequests as name/value pairs, but only when
                // those properties are set.
                List<String> args = new ArrayList<String>(3);
                args.add(getClass().getName());
                String request = null;
                request = toUse.getProperty("orb.clientrequests");
                if (request != null) {
                    args.add("orb.clientrequests");
                    args.add(request);
                }
                request = toUse.getProperty("orb.serverrequests");
                if (request != null) {
                    args.add("orb.serverrequests");
                    args.add(request);
                }

                // Mit gesetztem orb.logger wird der ORB mit eigenem Logger und Request-Logger initialisiert
                String logger = toUse.getProperty("orb.logger");
                String[] argsSerial = (String[]) args.toArray(new String[args.size()]);
                // Only the presence of orb.logger counts, not its value. ARequestLogger is
                // registered as an ORB initializer through the standard property prefix, and
                // AOrbLogger receives the ORB's log output.
                if (logger != null) {
                    toUse.put("org.omg.PortableInterceptor.ORBInitializerClass." + ARequestLogger.class.getName(), "");
                    orb = (ORB) ORB_impl.init(argsSerial, toUse, new AOrbLogger());
                } else
                    orb = (ORB) ORB.init(argsSerial, toUse);
            }
            return (ORB) orb;
        } catch (Exception e) {
            // Any initialization failure is rethrown unchecked, so callers do not have to declare
            // it.
            throw new RuntimeException("ORB cannot be initialized: " + e.getMessage(), e);
        }
    }

    protected final void shutdown(ORB orb) {
        // shutdown(false) does not wait for pending requests to finish before destroy is called.
        orb.shutdown(false);
        orb.destroy();
    }

}
