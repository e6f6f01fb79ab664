package com.quadetro.aris.common.bo;

/**
 * This class is a simple IntSet.
 */
public final class ABOIntSet {
   private int[] elements = null;
   private int capacity;
   private int size;

   /**
    * Constructs ABOIntSet with size 0
    */
   public ABOIntSet()
   {
      capacity = 0;
      size = 0;
      elements = null;
   }

   /**
    * Constructs ABOIntSet with list elements and set size
    *
    * @param   list   a int list
    */
   public ABOIntSet(int[] list)
   {
      // The given array is used directly, not copied, so later writes to it show in the set; its
      // values are taken without a duplicate check.
      elements = list;
      capacity = elements.length;
      size = elements.length;
   }


   /**
    * Adds a new intValue to the set
    *
    * @param  intValue The intValue to add
    */
   public void add(int intValue)
   {
      /* if intset has no size before, than create a intset of cap. 2 */
      if(elements == null)
      {
         // The first add allocates two slots.
         elements = new int[2];
         elements[0] = intValue;
         capacity = 2;
         size = 1;
      }
      else
      {
         // Duplicates are ignored; adding a present value changes nothing.
         if(!contains(intValue))
         {
            // When full, capacity doubles (2, 4, 8, ...); old elements are copied and the new
            // value goes at the former length.
            if (capacity - size < 1)
            {
               capacity = Math.max(2, capacity * 2);
               int[] tempElements = new int[capacity];
               System.arraycopy(elements, 0, tempElements, 0, elements.length);
               tempElements[elements.length] = intValue;
               elements = tempElements;
               size = size + 1;
            }
            else {
               elements[size++] = intValue;
            }
         }
      }
   }
   
   /**
    * Checks whether the set contains a intValue
    *
    * @param intValue
    * The intValue to look for
    */
   public boolean contains(int intValue)
   {
      if(elements == null)
         return false;
      for(int ii = 0; ii < size; ii ++)
      {
         if(elements[ii]==intValue)
            return true;
      }
      return false;
   }


  
   /**
    * Removes a intValue of the set
    *
    * @param  intValue The intValue to remove
    */
   public void remove(int intValue)
   {
      if (elements == null)
         return;
      for(int ii = 0; ii < size; ii ++)
      {
         if (elements[ii] == intValue)
         {
            // Only the first occurrence is removed, into a new array of the same capacity.
            int[] tempElements = new int[capacity];           
            // Copy the head before the value to be removed
            System.arraycopy(elements, 0, tempElements, 0, ii);

            // Shift the tail
            System.arraycopy(elements, ii + 1, tempElements, ii, elements.length - ii - 1);
            elements = tempElements;
            size--;
            break;
         }
      }
   }
   
   /**
    * clears the set
    */
   public void clear()
   {
      if(elements== null)
         return;
      else
      {
         // Back to the no-arg constructor's state; the next add allocates again.
         elements = null;
         capacity = 0;
         size = 0;
      }
   }

   /**
    * Generates a iterator for the set of intValues
    */
    public IBOIntSetIterator iterator()
    {
       return new Itr();
    } 

   /**
    * Iterator class for the set of intValues
    */
	private class Itr implements IBOIntSetIterator
	{
      int cursor = 0;
      public boolean hasNext()
      {
         if(elements == null)
            return false;
         return(cursor < size);
      }
      
      public int next()
      {
         cursor+= 1;
         return elements[cursor-1];
      }
      
   }
   /**
    * Return the number of intValues in the set
    *
    * @return   number of intValues in the set
    */
   public int count()
   {
      return size;
   }

   /**
    * Return the intValue of the set at the given position
    *
    * @param   pos running number of this element
    * @return the intValue at pos, or 0 if there is none
    */
   public int getElementAt(int pos)
   {
      if (elements == null)
         return 0;
      // An empty set or a position at or beyond count() gives 0, which cannot be told apart from a
      // stored 0.
      if (pos >= count())
         return 0;
      return elements[pos];
   }
}
