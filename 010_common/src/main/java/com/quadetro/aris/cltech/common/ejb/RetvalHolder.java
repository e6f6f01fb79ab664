/*
 * Bundles one return value with an ordered list of extra Serializable holders in a single
 * serializable object. Each primitive constructor wraps its argument in the matching holder type
 * of this package and passes it to the Object constructor. That constructor creates the list and
 * stores the value, which setRetval and getRetval replace and read afterwards. addHolder appends
 * holders and getHolder reads them back by position, so the writer and the reader must agree on
 * the order in which holders were added.
 */
package com.quadetro.aris.cltech.common.ejb;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

//##################################################################################################

public class RetvalHolder implements Serializable, ICLObject
{
   /**
    * Fixed serialization version: changing it makes streams written under the old value unreadable
    * as this class.
    */
   static final long serialVersionUID = 2070631255269709360L;

   //==============================================================================================
   //===                                    Instance Data                                       ===
   //==============================================================================================

   private Object m_Retval;
   /**
    * Raw list whose entries are added only through addHolder, so each one is Serializable and the
    * cast in getHolder holds; indices start at 0 in insertion order, and an out-of-range index
    * throws IndexOutOfBoundsException.
    */
   private List   m_HolderList;


   //##############################################################################################
   //###                                    Constructors                                        ###
   //##############################################################################################

   public RetvalHolder() 
   { 
      // Creates a holder with no return value: getRetval returns null until setRetval is called.
      // The null literal matches only the Object constructor.
      this(null); 
   }
   //----------------------------------------------------------------------------------------------

   public RetvalHolder(Object retval) 
   { 
      super();

      // Every constructor ends up here, so the list is never null and the accessors need no null
      // check; it starts empty, so getHolder(0) throws before the first addHolder.
      m_HolderList = new ArrayList();

      // Goes through the setter; a primitive arrives here already wrapped, e.g. new
      // RetvalHolder(5) stores an IntHolder built from 5, not an Integer.
      setRetval(retval); 
   }
   //----------------------------------------------------------------------------------------------

   public RetvalHolder(boolean value) { this(new BooleanHolder(value)); }
   //----------------------------------------------------------------------------------------------

   public RetvalHolder(byte value)    { this(new ByteHolder(value)   ); }
   //----------------------------------------------------------------------------------------------

   public RetvalHolder(char value)    { this(new CharHolder(value)   ); }
   //----------------------------------------------------------------------------------------------

   public RetvalHolder(double value)  { this(new DoubleHolder(value) ); }
   //----------------------------------------------------------------------------------------------

   public RetvalHolder(float value)   { this(new FloatHolder(value)  ); }
   //----------------------------------------------------------------------------------------------

   public RetvalHolder(int value)     { this(new IntHolder(value)    ); }
   //----------------------------------------------------------------------------------------------

   public RetvalHolder(long value)    { this(new LongHolder(value)   ); }
   //----------------------------------------------------------------------------------------------

   public RetvalHolder(short value)   { this(new ShortHolder(value)  ); }



   //##############################################################################################
   //###                                    Methods                                             ###
   //##############################################################################################

   public void setRetval(Object retval) { m_Retval = retval; }
   //----------------------------------------------------------------------------------------------

   public Object getRetval() { return m_Retval; }
   //----------------------------------------------------------------------------------------------

   public Serializable getHolder(int index) { return (Serializable) m_HolderList.get(index); }
   //----------------------------------------------------------------------------------------------

   public void addHolder(Serializable holder) { m_HolderList.add(holder); }
}
