package com.quadetro.aris.client.components.biztalkodxgen.actions;

/**
 * Interface containing GUIDs of semcheck types.
 *
 */
public interface IBizTalkOdxgenSemCheckTypeGUID {
    
    /**
     * GUID of the BPMN semcheck type
     */
    public static final String BPMNSemCheckGUID = "e6ed1510-264c-11dd-5cb1-babdec3f529a";
    
    /**
     * GUID of the BPEL semcheck type
     */
    public static final String BPELSemCheckGUID = "1e76d980-1aae-11dd-107e-d7436b71ac33";
    
}
