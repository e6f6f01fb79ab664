package com.quadetro.aris.client.serverproxy.versioning.data.implementation;

import com.quadetro.aris.client.serverproxy.versioning.data.interfaces.IChangelist;
import com.quadetro.aris.common.datatypes.ATimeStamp;

/**
 * Default changelist.
 * <p>
 * This means that the list contains the changelist number, the description,
 * the user and the submit time of the changelist.
 */
public class ADefaultChangelist
        implements IChangelist
{
        /**
         * Values are kept as given and none is checked, so submitDate, user and description may be
         * null.
         */
        private int m_asn;
        private ATimeStamp m_submitDate;
        private String m_user;
        private String m_description;

        /**
         * Constructs a changelist.
         *
         * @param asn the changelist number
         * @param submitDate the time the changelist was submitted
         * @param user the changelist creator
         * @param description the changelist description
         */
        public ADefaultChangelist(final int asn, final ATimeStamp submitDate, final String user, final String description)
        {
            super();
            m_asn = asn;
            m_submitDate = submitDate;
            m_user = user;
            m_description = description;
        }

        @Override
        public int getChangelistNumber ()
        {
            return m_asn;
        }

        @Override
        public String getUser() {
            return m_user;
        }

        @Override
        public String getDescription() {
            return m_description;
        }

        @Override
        public ATimeStamp getSubmitDate() {
            return m_submitDate;
        }

        /**
         * Orders by changelist number, ascending: 5 compared with 7 gives -1, and 7 with 5 gives
         * 1. Explicit comparisons avoid the overflow a subtraction could hit.
         */
        @Override
        public int compareTo(final IChangelist changelist) {
            final int result;

            final int changelistNumber = changelist.getChangelistNumber();
            if (changelistNumber > getChangelistNumber()) {
                result = -1;
            }
            else if (changelistNumber < getChangelistNumber()) {
                result = 1;
            }
            else {
                result = 0;
            }

            return result;
        }

        /**
         * An ADefaultChangelist and an AChangelist with the same number are equal. Other objects,
         * including null, use identity.
         */
        @Override
        public boolean equals(final Object thatObject) {
            final boolean result;

            if (thatObject instanceof IChangelist) {
                result = (compareTo((IChangelist) thatObject) == 0);
            }
            else {
                result = super.equals(thatObject);
            }

            return result;
        }

        /**
         * The number alone is the hash, which matches equals.
         */
        @Override
        public int hashCode() {
            return m_asn;
        }

    }
