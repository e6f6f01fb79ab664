package com.quadetro.aris.client.components.simulation.properties;

import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

/**
 * Resource bundle factory for the business simulator.
 */
public class AResourceFactory
    implements IHasDebugId {

        private AResourceFactory() {
            // this class should not have instances, only static methods
        }

        /**
         * @param locale
         *            {@link Locale} of the requested bundle
         * @return {@link IResourceBundle} matching <code>locale</code>
         */
        public static IResourceBundle getBundle(final Locale locale) {
            // Callers never see the nested bundle class. All lookups go through this method.
            return ASimulationBundle.getBundle(locale);
        }

        public String getDebugId() {
            return "(Business Simulator) Resource factory";
        }

        /**
         * Resource bundle for the business simulator .
         */
        private static class ASimulationBundle
        	implements IHasDebugId
	    {

            /**
             * @param locale
             *            {@link Locale} of the requested bundle
             * @return {@link IResourceBundle} matching <code>locale</code>
             */
            public static IResourceBundle getBundle(final Locale locale) {

                // Each call builds a new provider whose only input is the base file name
                // "simulation". Choosing the bundle for the locale is left to the OEM bundle
                // factory.
                return AOEMResourceBundleFactory.getBundle(locale, new AOEMResourceBundleProvider() {
                    
                    @Override
                    public String getFileName() {
                        return "simulation";
                    }
                });
            }

            public String getDebugId() {
                return "(Business Simulator) Simulation resource bundle";
            }
        }
    }
