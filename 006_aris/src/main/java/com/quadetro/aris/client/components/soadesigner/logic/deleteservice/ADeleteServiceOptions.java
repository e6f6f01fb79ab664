package com.quadetro.aris.client.components.soadesigner.logic.deleteservice;

public interface ADeleteServiceOptions
{

    public void setServiceDeleteSettings(ServiceDeleteOption p_deleteOptions);

    public ServiceDeleteOption getServiceDeleteSettings();

    public void setDeleteModels(boolean p_deleteModels);

    public boolean getDeleteModels();

    public void setModelDeleteOption(ServiceDeleteOption p_modelDeleteOptions);

    public ServiceDeleteOption getModelDeleteOption();

    public void setDeleteReferencedServices(boolean p_deleteReferencedServices);

    public boolean getDeleteReferencedServices();

    /**
     * Enumeration of the delete options.
     * Safe deletion - only deleted if not referenced by any model
     * Forced delete - service will be deleted regardless of any reference
     */
    public enum ServiceDeleteOption
    {
        /**
         * The boolean is the safe flag that macro callers pass: true means SAFE_DELETE, false
         * means FORCED_DELETE.
         */
        SAFE_DELETE(true), FORCED_DELETE(false);

        private boolean boolValue;

        ServiceDeleteOption(boolean p_value)
        {
            this.boolValue = p_value;
        }

        /**
         * @return true for safe delete, false otherwise
         */
        public boolean getBooleanRepresentation()
        {
            return this.boolValue;
        }

        /**
         * @param p_value
         * @return one of the enum constant depending on the value of the boolean property
         */
        public static ServiceDeleteOption getDeleteOption(boolean p_value)
        {
            // This is the inverse of getBooleanRepresentation, so
            // getDeleteOption(x).getBooleanRepresentation() == x for both values.
            return p_value ? ServiceDeleteOption.SAFE_DELETE : ServiceDeleteOption.FORCED_DELETE;
        }
    }

}
