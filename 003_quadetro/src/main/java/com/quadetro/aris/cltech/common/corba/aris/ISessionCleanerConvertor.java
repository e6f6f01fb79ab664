package com.quadetro.aris.cltech.common.corba.aris;

import com.quadetro.aris.cltech.common.core.aris.ISessionCleanerBI;
import com.quadetro.aris.common.cl.framework.core.AAdapter;

/**
* Stellt Konvertierungsoperationen fuer {@link ISessionCleaner ISessionCleaner} bereit.
*/
public class ISessionCleanerConvertor {

        /**
        * Converter from {@link ISessionCleaner} to {@link ISessionCleanerBI}.
        *
        * @param cleaner
        *            Der ISessionCleaner-Typ.
        * @return Cleaner-BI oder <code>null</code>, falls <code>cleaner == null</code>.
        */
        public static ISessionCleanerBI convert(final ISessionCleaner cleaner)
        {
                if (cleaner == null) {
                        return null;
                }
                // Wraps the CORBA reference in a new adapter on every call, so two conversions of
                // the same reference give two distinct ISessionCleanerBI objects. The reverse
                // convert unwraps the adapter with _getStub.
                return new ISessionCleanerAdapter(cleaner);
        }

        /**
        * Converter from {@link ISessionCleanerBI} to {@link ISessionCleaner}.
        * The given bi must be an adapter whose stub is returned.
        *
        * @param bi
        *            Der ISessionCleaner-BI-Typ.
        * @return Cleaner-IF oder <code>null</code>, falls <code>bi == null</code>.
        */
        public static ISessionCleaner convert(final ISessionCleanerBI bi)
        {
                if (bi == null) {
                        return null;
                }
                {
                        // Only AAdapter instances pass this cast. Any other ISessionCleanerBI
                        // implementation throws ClassCastException here, and a stub that is not an
                        // ISessionCleaner fails the next cast.
                        AAdapter adapter = (AAdapter)bi;
                        return (ISessionCleaner)adapter._getStub();
                }
        }

        /* ----------------------------- ISessionCleaner[] -------------------------------- */

        /**
        * Converter from {@link ISessionCleaner} to {@link ISessionCleanerBI}
        * for each element in the given cleaner aray.
        *
        * @see #convert(ISessionCleaner)
        *
        * @param cleaner
        *            Das ISessionCleaner-Array oder <code>null</code>.
        * @return Das ISessionCleanerBI-Array.
        */
        public static ISessionCleanerBI[] convert(final ISessionCleaner[] cleaner)
        {
                if (cleaner == null) {
                        // A null array yields an empty array, not null, unlike the single-element
                        // convert. Null elements inside the array stay null, one for one.
                        return new ISessionCleanerBI[0];
                }
                ISessionCleanerBI[] bi = new ISessionCleanerBI[cleaner.length];
                for (int i = 0; i < cleaner.length; i++) {
                        bi[i] = ISessionCleanerConvertor.convert(cleaner[i]);
                }
                return bi;
        }

        /**
        * Converter from {@link ISessionCleaner} to {@link ISessionCleanerBI}
        * for each element in the given 2-tupel cleaner aray.
        *
        * @see #convert(ISessionCleaner)
        *
        * @param cleaner
        *            Das 2-Tupel ISessionCleaner-Array oder <code>null</code>.
        * @return Das 2-Tupel ISessionCleanerBI-Array.
        */
        public static ISessionCleanerBI[][] convert(final ISessionCleaner[][] cleaner)
        {
                if (cleaner == null) {
                        // Only the outer dimension is allocated here. Each row goes through the
                        // one-dimensional overload, so a null row becomes an empty array. For
                        // example, {null, {c}} gives {{}, {adapter of c}}.
                        return new ISessionCleanerBI[0][];
                }
                ISessionCleanerBI[][] bi = new ISessionCleanerBI[cleaner.length][];
                for (int i = 0; i < cleaner.length; i++) {
                        bi[i] = ISessionCleanerConvertor.convert(cleaner[i]);
                }
                return bi;
        }


        /**
        * Converter from {@link ISessionCleanerBI} to {@link ISessionCleaner}
        * for each element in the given bi aray.
        *
        * @see #convert(ISessionCleanerBI)
        *
        * @param bi
        *            Das ISessionCleanerBI-Array oder <code>null</code>.
        * @return Das ISessionCleaner-Array.
        */
        public static ISessionCleaner[] convert(final ISessionCleanerBI[] bi)
        {
                if (bi == null) {
                        // A null array gives an empty array. Every non-null element must be an
                        // AAdapter, as in convert(ISessionCleanerBI).
                        return new ISessionCleaner[0];
                }
                ISessionCleaner[] cleaner = new ISessionCleaner[bi.length];
                for (int i = 0; i < bi.length; i++) {
                        cleaner[i] = ISessionCleanerConvertor.convert(bi[i]);
                }
                return cleaner;
        }

        /**
        * Converter from {@link ISessionCleanerBI} to {@link ISessionCleaner}
        * for each element in the given 2-tupel bi aray.
        *
        * @see #convert(ISessionCleanerBI)
        *
        * @param bi
        *            Das 2-Tupel ISessionCleanerBI-Array oder <code>null</code>.
        * @return Das 2-Tupel ISessionCleaner-Array.
        */
        public static ISessionCleaner[][] convert(final ISessionCleanerBI[][] bi)
        {
                if (bi == null) {
                        // Rows are converted one at a time, so a null row becomes an empty row
                        // rather than null.
                        return new ISessionCleaner[0][];
                }
                ISessionCleaner[][] cleaner = new ISessionCleaner[bi.length][];
                for (int i = 0; i < bi.length; i++) {
                        cleaner[i] = ISessionCleanerConvertor.convert(bi[i]);
                }
                return cleaner;
        }

}
