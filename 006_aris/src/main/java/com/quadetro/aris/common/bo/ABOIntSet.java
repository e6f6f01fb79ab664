package com.quadetro.aris.common.bo;

/**
 * A very basic new Set of int values, that does not allow methods like 'retainAll' etc.
 * The only central method of this class is 'add' that calls the 'contains' method to depict, whether an
 * element already exists
 */
public final class ABOIntSet
{
   /**
    * Values live in elements[0..size) in insertion order. capacity mirrors the array length.
    */
   private int[] elements;
   private int capacity = 0;
   private int size = 0;

public ABOIntSet()
   {
      this.elements = null;
   }

   /**
    * The passed array becomes the storage itself without a duplicate check, and a null array
    * throws NullPointerException.
    */
   public ABOIntSet(int[] aIntArray)
   {
      this.elements = aIntArray;
      this.capacity = this.elements.length;
      this.size = this.elements.length;
   }

   /**
    * Adds a value to the set if it is not contained yet; the storage grows by doubling
    * @param i value to be added
    */
   public void add(int i)
   {
      // The first add allocates room for two values.
      if (elements == null)
      {
         elements = new int[2];
         elements[0] = i;
         this.capacity = 2;
         this.size = 1;
      }
      else if (!contains(i))
      {
         // When full, capacity doubles (2, then 4, then 8) and the new value goes into the first
         // new slot.
         if ((this.capacity - this.size) < 1)
         {
            this.capacity = Math.max(2, this.capacity * 2);
            int[] temp = new int[this.capacity];
            System.arraycopy(elements, 0, temp, 0, elements.length);
            // When the array is full, elements.length equals size, so this is the next free index.
            temp[elements.length] = i;
            elements = temp;
            this.size++;
         }
         else
         {
            elements[this.size++] = i;
         }
      }
   }

   /**
    * Checks whether the passed value is contained in the set
    * @param i value to be checked
    * @return <code>true</code> if the value is contained, otherwise <code>false</code>
    */
   public boolean contains(int i)
   {
      // Linear scan over the used part only. Stale slots beyond size are ignored.
      if (elements == null)
         return false;
      int count;
      for (count = 0; count < this.size; count++)
      {
         if (elements[count] == i)
            return true;
      }
      return false;
   }

   /**
    * Removes the passed value from the set
    * @param i value to be removed
    */
   public void remove(int i)
   {
      if (elements == null)
         return;
      int count;
      for (count = 0; count < this.size; count++)
      {
         if (elements[count] == i)
         {
            // Removal copies into a new array of the same capacity and keeps the order of the
            // remaining values.
            int[] temp = new int[this.capacity];
            System.arraycopy(elements, 0, temp, 0, count);
            System.arraycopy(elements,count + 1, temp, count, this.size - count - 1);
            elements = temp;
            this.size--;
            break;
         }
      }
   }

   /**
   * removes all entries in the set
   */
   public void clear()
   {   
     if (elements == null)
        return;
     // The storage is dropped, so the next add starts again with two slots.
     elements = null;
     this.capacity = 0;
     this.size = 0;
   }

   public IBOIntSetIterator iterator()
   {
      return new Itr();
 }

   /**
    * Reads the enclosing set's fields on every call, so changes made during iteration are visible.
    */
   private class Itr implements IBOIntSetIterator
   {
      int cursor = 0;
      
      public boolean hasNext()
      {
         if (elements == null)
            return false;
         else
            return cursor < size;
      }
  
      public int next()
      {
         cursor++;
         return (ABOIntSet.this.elements[cursor-1]);
      }
   }
   
   public int count()
   {
      return this.size;  
   }
   
   
   public int getElementAt(int i)
   {
      
      if (elements == null)
         return 0;
      // An empty set or an index at or beyond count() returns 0, which cannot be told apart from a
      // stored 0. A negative index is not checked and throws ArrayIndexOutOfBoundsException.
      if(i >= count())
         return 0;
      return this.elements[i];
   }

}
