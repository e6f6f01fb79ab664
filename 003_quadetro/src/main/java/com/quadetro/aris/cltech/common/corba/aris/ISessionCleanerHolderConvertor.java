package com.quadetro.aris.cltech.common.corba.aris;

/**
* Stellt Konvertierungsoperationen fuer
* {@link ISessionCleanerHolder ISessionCleanerHolder}
* bereit.
*/
public class ISessionCleanerHolderConvertor {

        /* ----------------------------- ISessionCleanerHolder -------------------------------- */

        /**
        * Converter aus <code>com.quadetro.aris.cltech.common.corba.aris.ISessionCleanerHolder</code>
        * in <code>com.quadetro.aris.cltech.common.core.aris.ISessionCleanerHolder</code>.
        *
        * @param corbaObj Das zu konvertierende CORBA Typobjekt oder <code>null</code>.
        * @return Das konvertierte Coretyp-Objekt oder <code>null</code>, falls <code>corbaObj == null</code>.
        */
        public static com.quadetro.aris.cltech.common.core.aris.ISessionCleanerHolder convert(
            final ISessionCleanerHolder corbaObj) {
                // A null holder converts to null, not to an empty holder.
                if (corbaObj == null) {
                        return null;
                }           
                // A new holder is built each time. Assigning value on the returned holder does not
                // change corbaObj, so out and inout results must be converted back explicitly.
                com.quadetro.aris.cltech.common.core.aris.ISessionCleanerHolder holder = 
                    new com.quadetro.aris.cltech.common.core.aris.ISessionCleanerHolder();
                // A null value stays null. Otherwise the reference is wrapped in a new adapter.
                holder.value = ISessionCleanerConvertor.convert(corbaObj.value);
                return holder;
        }

        /**
        * Converter aus <code>com.quadetro.aris.cltech.common.core.aris.ISessionCleanerHolder</code>
        * in <code>com.quadetro.aris.cltech.common.corba.aris.ISessionCleanerHolder</code>.
        *
        * @param coreObj Das zu konvertierende Coretyp-Objekt oder <code>null</code>.
        * @return Das konvertierte CORBA Typ Objekt oder <code>null</code>, falls <code>coreObj == null</code>.
        */
        public static ISessionCleanerHolder convert(
            final com.quadetro.aris.cltech.common.core.aris.ISessionCleanerHolder coreObj) {
                if (coreObj == null) {
                        return null;
                }           
                ISessionCleanerHolder holder = new ISessionCleanerHolder();
                // coreObj.value must be null or an AAdapter whose stub is an ISessionCleaner.
                // Otherwise ClassCastException is thrown.
                holder.value = ISessionCleanerConvertor.convert(coreObj.value);
                return holder;
        }


        /**
        * Converter aus <code>com.quadetro.aris.cltech.common.corba.aris.ISessionCleanerHolder[]</code>
        * in <code>com.quadetro.aris.cltech.common.core.aris.ISessionCleanerHolder[]</code>.
        * @param corbaArr Das zu konvertierende CORBA Typobjekt[] oder <code>null</code>.
        * @return Das konvertierte Coretyp-Objekt[] oder <code>new ...[0]</code>, falls <code>corbaArr == null</code>.
        */
        public static com.quadetro.aris.cltech.common.core.aris.ISessionCleanerHolder[] convert(
            final ISessionCleanerHolder[] corbaArr) {
                if (corbaArr == null) {
                        // A null array yields an empty array, unlike the single-holder convert,
                        // which returns null. Null holders inside the array become null entries.
                        return new com.quadetro.aris.cltech.common.core.aris.ISessionCleanerHolder[0];
                }           
                com.quadetro.aris.cltech.common.core.aris.ISessionCleanerHolder[] coreArr = 
                    new com.quadetro.aris.cltech.common.core.aris.ISessionCleanerHolder[corbaArr.length];
                for (int i = 0; i < corbaArr.length; i++)
                {
                        coreArr[i] = convert(corbaArr[i]);
                }
                return coreArr;
        }

        /**
        * Converter aus <code>com.quadetro.aris.cltech.common.corba.aris.ISessionCleanerHolder[][]</code>
        * in <code>com.quadetro.aris.cltech.common.core.aris.ISessionCleanerHolder[][]</code>.
        * @param corbaArr2 Das zu konvertierende CORBA Typobjekt[][] oder <code>null</code>.
        * @return Das konvertierte Coretyp-Objekt[][] oder <code>new ...[0][]</code>, falls <code>corbaArr2 == null</code>.
        */
        public static com.quadetro.aris.cltech.common.core.aris.ISessionCleanerHolder[][] convert(
            final ISessionCleanerHolder[][] corbaArr2) {
                if (corbaArr2 == null) {
                        // Each row goes through the one-dimensional overload, so a null row
                        // becomes an empty array rather than null.
                        return new com.quadetro.aris.cltech.common.core.aris.ISessionCleanerHolder[0][];
                }           
                com.quadetro.aris.cltech.common.core.aris.ISessionCleanerHolder[][] coreArr2 = 
                    new com.quadetro.aris.cltech.common.core.aris.ISessionCleanerHolder[corbaArr2.length][];
                for (int i = 0; i < corbaArr2.length; i++)
                {
                        coreArr2[i] = convert(corbaArr2[i]);
                }
                return coreArr2;
        }

        /**
        * Converter aus <code>com.quadetro.aris.cltech.common.core.aris.ISessionCleanerHolder[]</code>
        * in <code>com.quadetro.aris.cltech.common.corba.aris.ISessionCleanerHolder[]</code>.
        * @param coreArr Das zu konvertierende Coretyp-Objekt[] oder <code>null</code>.
        * @return Das konvertierte CORBA Typ Objekt[] oder <code>new ...[0]</code>, falls <code>coreArr == null</code>.
        */
        public static ISessionCleanerHolder[] convert(
            final com.quadetro.aris.cltech.common.core.aris.ISessionCleanerHolder[] coreArr) {
                if (coreArr == null) {
                        // A null array yields an empty array. Each element is converted with the
                        // same ClassCastException rule as the single-holder convert.
                        return new ISessionCleanerHolder[0];
                }           
                ISessionCleanerHolder[] corbaArr = new ISessionCleanerHolder[coreArr.length];
                for (int i = 0; i < coreArr.length; i++)
                {
                        corbaArr[i] = convert(coreArr[i]);
                }
                return corbaArr;
        }

        /**
        * Converter aus <code>com.quadetro.aris.cltech.common.core.aris.ISessionCleanerHolder[][]</code>
        * in <code>com.quadetro.aris.cltech.common.corba.aris.ISessionCleanerHolder[][]</code>.
        * @param coreArr2 Das zu konvertierende Coretyp-Objekt[][] oder <code>null</code>.
        * @return Das konvertierte CORBA Typ Objekt[][] oder <code>new ...[0][]</code>, falls <code>coreArr2 == null</code>.
        */
        public static ISessionCleanerHolder[][] convert(
            final com.quadetro.aris.cltech.common.core.aris.ISessionCleanerHolder[][] coreArr2) {
                if (coreArr2 == null) {
                        // Rows are converted independently, so a null row becomes an empty row.
                        return new ISessionCleanerHolder[0][];
                }           
                ISessionCleanerHolder[][] corbaArr2 = new ISessionCleanerHolder[coreArr2.length][];
                for (int i = 0; i < coreArr2.length; i++)
                {
                        corbaArr2[i] = convert(coreArr2[i]);
                }
                return corbaArr2;
        }

}
