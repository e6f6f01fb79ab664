package com.quadetro.aris.server.tools.sysconfigservicerepairtool.datahandling.sourcecontenthandling.methodextension;

import com.quadetro.aris.server.services.sysconfigservice.logic.IMethodExtensionData;

    /**
     * This interface forces implementing classes to provide the ability to parse Method Extension source content files
     *
     */
    public interface IMethodExtensionFileParser
    {
        /**
         * Start the parsing of the Method Extension source content files.
         * <p>
         * Result of startMethExtParsing: All data is stored in {@code AMethodExtensionDataHolder}
         */
        public void startMethExtParsing();


        /**
         * The method takes the Method Extension content from the given data and keeps it as the current one.
         *
         * @param methodExtensionData The parsed Method Extension.
         */
        public void addingCurrentMethExt(IMethodExtensionData methodExtensionData);
    }//END of the interface IMethodExtensionFileParser
