/*
 * Defines the transformation's checked exception, whose error code comes from the EXCEPTIONIDS
 * constant it is built with and is passed to AException together with the message and cause.
 */
package com.quadetro.aris.server.bl.logic.solar.transformtemplate;

import com.quadetro.aris.common.AException;

public class ATransformException extends AException {

    public enum EXCEPTIONIDS {

        cannotbe(0),
        readsource(1),
        canceled_by_user(2),
        record_locked(3),
        readtarget(4);

        /**
         * Numeric code from 0 to 4 handed to AException; ATransformTemplateAction logs
         * getErrorCode() in brackets after the message.
         */
        private final int m_errorcode;

        EXCEPTIONIDS(int nErrorcode) {
            m_errorcode = nErrorcode;
        }

        public int getErrorCode() {
            return m_errorcode;
        }

    }

    public ATransformException(EXCEPTIONIDS exceptionid, String sSubMessage, Exception exAt) {
        super(exceptionid.getErrorCode(), sSubMessage, exAt);
    }

}
