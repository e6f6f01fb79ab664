package com.quadetro.aris.common.datatypes;

/**
 * helper interface to encapsulate both a guid and a long value in one object.
 */
public interface IGUIDAndLong
{

   /**
    * get the guid part of this composite object.
    * @return guid value
    */
   IGUID getGuidValue();

   /**
    * get the long part of this composite object.
    * @return long value
    */
   int getLongValue();

}
