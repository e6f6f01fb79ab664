/*
 * Converts VObjDefSearchInfo holders between the core Java type and the CORBA type, singly and in
 * one- and two-dimensional arrays. Each conversion makes a new holder and converts the held value
 * through VObjDefSearchInfoConvertor, so the source holder is left as it is. The array overloads
 * turn null into an empty array and convert each element with the single-holder methods.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

public class VObjDefSearchInfoHolderConvertor {

    /**
     * A null holder gives null, while a holder with a null value gives a new holder whose value is
     * null, since the value convertor maps null to null.
     */
    public static com.quadetro.aris.cltech.common.core.webdesigner.VObjDefSearchInfoHolder convert(VObjDefSearchInfoHolder _CT) {
        if (_CT == null) return null;
        com.quadetro.aris.cltech.common.core.webdesigner.VObjDefSearchInfoHolder _JT = new  com.quadetro.aris.cltech.common.core.webdesigner.VObjDefSearchInfoHolder();
        _JT.value =
            com.quadetro.aris.cltech.common.corba.webdesigner.VObjDefSearchInfoConvertor.convert(
                _CT.value);
        return _JT;
    }

    /**
     * Same rules in the other direction: a null holder gives null, and a null held value stays
     * null.
     */
    public static VObjDefSearchInfoHolder convert(com.quadetro.aris.cltech.common.core.webdesigner.VObjDefSearchInfoHolder _JT) {
        if (_JT == null) return null;
        VObjDefSearchInfoHolder _CT = new  VObjDefSearchInfoHolder();
        _CT.value =
            com.quadetro.aris.cltech.common.corba.webdesigner.VObjDefSearchInfoConvertor.convert(
                _JT.value);
        return _CT;
    }

    /**
     * A null array gives an empty array, and a null element becomes null through the single-holder
     * overload.
     */
    public static com.quadetro.aris.cltech.common.core.webdesigner.VObjDefSearchInfoHolder[] convert(VObjDefSearchInfoHolder[] _CT) {
        if (_CT == null) return new com.quadetro.aris.cltech.common.core.webdesigner.VObjDefSearchInfoHolder[0];
        com.quadetro.aris.cltech.common.core.webdesigner.VObjDefSearchInfoHolder[] _JT = new com.quadetro.aris.cltech.common.core.webdesigner.VObjDefSearchInfoHolder[_CT.length];
        for (int i = 0; i < _CT.length; i++) {
            _JT[i] = com.quadetro.aris.cltech.common.corba.webdesigner.VObjDefSearchInfoHolderConvertor.convert(_CT[i]);
        }
        return _JT;
    }

    /**
     * Each row goes through the one-dimensional overload, so a null row becomes an empty array
     * rather than null.
     */
    public static com.quadetro.aris.cltech.common.core.webdesigner.VObjDefSearchInfoHolder[][] convert(VObjDefSearchInfoHolder[][] _CT) {
        if (_CT == null) return new com.quadetro.aris.cltech.common.core.webdesigner.VObjDefSearchInfoHolder[0][];
        com.quadetro.aris.cltech.common.core.webdesigner.VObjDefSearchInfoHolder[][] _JT = new com.quadetro.aris.cltech.common.core.webdesigner.VObjDefSearchInfoHolder[_CT.length][];
        for (int i = 0; i < _CT.length; i++) {
            _JT[i] = com.quadetro.aris.cltech.common.corba.webdesigner.VObjDefSearchInfoHolderConvertor.convert(_CT[i]);
        }
        return _JT;
    }

    /**
     * Element-wise like the reverse overload: null input gives an empty array and null holders
     * stay null.
     */
    public static VObjDefSearchInfoHolder[] convert(com.quadetro.aris.cltech.common.core.webdesigner.VObjDefSearchInfoHolder[] _JT) {
        if (_JT == null) return new VObjDefSearchInfoHolder[0];
        VObjDefSearchInfoHolder[] _CT = new VObjDefSearchInfoHolder[_JT.length];
        for (int i = 0; i < _JT.length; i++) {
            _CT[i] = com.quadetro.aris.cltech.common.corba.webdesigner.VObjDefSearchInfoHolderConvertor.convert(_JT[i]);
        }
        return _CT;
    }

    /**
     * As with the other two-dimensional overload, null rows come back as empty arrays.
     */
    public static VObjDefSearchInfoHolder[][] convert(com.quadetro.aris.cltech.common.core.webdesigner.VObjDefSearchInfoHolder[][] _JT) {
        if (_JT == null) return new VObjDefSearchInfoHolder[0][];
        VObjDefSearchInfoHolder[][] _CT = new VObjDefSearchInfoHolder[_JT.length][];
        for (int i = 0; i < _JT.length; i++) {
            _CT[i] = com.quadetro.aris.cltech.common.corba.webdesigner.VObjDefSearchInfoHolderConvertor.convert(_JT[i]);
        }
        return _CT;
    }

}
