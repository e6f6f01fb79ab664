package com.quadetro.aris.cltech.server.corba.lockservice;

import com.quadetro.aris.cltech.server.core.lockservice.SessionBI;
import com.quadetro.aris.common.cl.framework.core.AAdapter;

//____________________________________________________________
  /**
   * This class converts between remote and local the Session type
   */
public class SessionConvertor
{
    //____________________________________________________________
  	/**
      * conversion from Session to SessionBI
      * @param aData the CORBA data to convert
      * @return the local data representation, null if null is given
      */
    public static SessionBI convert(Session aData)
    {
        // A null reference maps to null, while the array overloads map a null array to an empty
        // one.
        if (aData == null)
            return null;

        // Every call wraps the stub in a new adapter, so two calls on the same stub give two
        // distinct SessionBI objects.
        return new SessionAdapter(aData);
    }

    //____________________________________________________________
  	/**
      * conversion from SessionBI to Session
      * @param aData the local data representation
      * @return the CORBA data to convert, null if null is given
      */
    public static Session convert(SessionBI aData)
    {
        if (aData == null)
            return null;

        // The argument must be an instance of the imported AAdapter holding a Session stub;
        // otherwise the casts throw ClassCastException.
        return (Session)((AAdapter)aData)._getStub();
    }

    //____________________________________________________________
  	/**
      * conversion of sequence from Session to SessionBI
      * @param aDatas the CORBA data to convert
      * @return the local data representation, not null
      */
    public static SessionBI[] convert(Session[] aDatas)
    {
        // A null array gives an empty array, never null.
        if (aDatas == null)
            return new SessionBI[0];

        // Same length and order as the input; null entries stay null through the single-element
        // overload.
        SessionBI[] lDatas = new SessionBI[aDatas.length];
        for (int i = 0; i < aDatas.length; i++)
        {
            lDatas[i] = convert(aDatas[i]);
        }
        return lDatas;
    }

    //____________________________________________________________
  	/**
      * conversion array from Session to SessionBI
      * @param aDatas the CORBA data to convert
      * @return the local data representation, not null
      */
    public static SessionBI[][] convert(Session[][] aDatas)
    {
        // The outer array is built without rows; a null row becomes an empty row, not null.
        if (aDatas == null)
            return new SessionBI[0][];

        SessionBI[][] lDatas = new SessionBI[aDatas.length][];
        for (int i = 0; i < aDatas.length; i++)
        {
            lDatas[i] = convert(aDatas[i]);
        }
        return lDatas;
    }

    //____________________________________________________________
  	/**
      * conversion array from SessionBI to Session
      * @param lDatas the local data representation
      * @return the CORBA data, not null
      */
    public static Session[] convert(SessionBI[] lDatas)
    {
        // Unwrapping keeps the same rule: a null array becomes an empty CORBA array.
        if (lDatas == null)
            return new Session[0];

        Session[] aDatas = new Session[lDatas.length];
        for (int i = 0; i < lDatas.length; i++)
        {
            aDatas[i] = convert(lDatas[i]);
        }
        return aDatas;
    }

    //____________________________________________________________
  	/**
      * conversion array from SessionBI to Session
      * @param lDatas the local data representation
      * @return the CORBA data, not null
      */
    public static Session[][] convert(SessionBI[][] lDatas)
    {
        // A null inner row becomes an empty row in the result.
        if (lDatas == null)
            return new Session[0][];

        Session[][] aDatas = new Session[lDatas.length][];
        for (int i = 0; i < lDatas.length; i++)
        {
            aDatas[i] = convert(lDatas[i]);
        }
        return aDatas;
    }
}
