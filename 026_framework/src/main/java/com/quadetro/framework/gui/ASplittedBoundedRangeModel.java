package com.quadetro.framework.gui;

import javax.swing.DefaultBoundedRangeModel;

/**
 * BoundedRangeModel, dessen Wertebereich durch Aufteilungsverhältnisse in Teile gegliedert ist.
 */
@SuppressWarnings("serial")
public class ASplittedBoundedRangeModel extends DefaultBoundedRangeModel
{
   /**
    * Values at which parts end, in the order they are reached.
    */
   protected int[] m_splitRatios;

   /**
    * One flag per part. The array has one more entry than there are ratios, unless the first ratio
    * is 0; then it has a single entry.
    */
   protected boolean[] m_finishedParts;

   /**
    * The next value that completes a part; it becomes 0 once every ratio has been reached.
    */
   private int m_currentRatio;

   private int m_currentPart;

   /**
    * standard ctor.
    * 
    * @param value Wert
    * @param extent Erweiterung
    * @param min Minimum
    * @param max Maximum
    */
   public ASplittedBoundedRangeModel(int value, int extent, int min, int max)
   {
      // A single ratio of 0 means no parts, which leaves exactly one finished flag.
      this(value, extent, min, max, new int[]
      { 0 });
   }

   /**
    * ctor with given Array
    * 
    * @param value Wert
    * @param extent Erweiterung
    * @param min Minimum
    * @param max Maximum
    * @param data Int-Array
    */
   public ASplittedBoundedRangeModel(int value, int extent, int min, int max, int[] data)
   {
      super(value, extent, min, max);
      setSplitRatio(data);
      initFinishedPart(data);
      m_currentRatio = m_splitRatios[0];
   }

   protected void initFinishedPart(int[] data)
   {
      m_currentPart = 0;
      // data must hold at least one entry; an empty array throws ArrayIndexOutOfBoundsException
      // here. For example, ratios {30, 60} give three flags.
      if (data[0] != 0)
      {
         setFinishedPart(new boolean[1 + data.length]);
      }
      else
      {
         setFinishedPart(new boolean[1]);
      }
   }

   /**
    * Array-Getter
    * 
    * @return Array
    */
   public boolean[] getFinishedParts()
   {
      return m_finishedParts;
   }

   /**
    * get boolean for given position
    * 
    * @param position position
    * @return Wert für mittels position abgefragte Stelle
    */
   public boolean getFinishedPart(int position)
   {
      return m_finishedParts[position];
   }

   /**
    * Setter für Array
    * 
    * @param finishedParts array
    */
   protected void setFinishedPart(boolean[] finishedParts)
   {
      this.m_finishedParts = finishedParts;
   }

   /**
    * Array-Setter
    * 
    * @param index index
    * @param value boolean-Wert
    */
   protected void setFinishedPart(int index, boolean value)
   {
      this.m_finishedParts[index] = value;
   }

   /*
    * (non-Javadoc)
    * @see javax.swing.DefaultBoundedRangeModel#setValue(int)
    */
   @Override
   public void setValue(int n)
   {
      super.setValue(n);
      // Only an exact hit advances. With ratios {30, 60}, setValue(30) marks part 0 and waits for
      // 60. setValue(60) marks part 1, the next ratio becomes 0, and no further part is marked. A
      // jump from 20 to 35 marks nothing.
      if (n == m_currentRatio && n != 0)
      {
         System.out.println("Finished part (" + m_currentPart + ") at " + n);
         setFinishedPart(m_currentPart, true);
         m_currentPart++;
         m_currentRatio = getSplitRatio(m_currentPart);
      }
   }

   /**
    * Liefert die Aufteilungsverhältnisse
    * 
    * @return Aufteilungsverhältnisse
    */
   public int[] getSplitRatio()
   {
      // Returns the stored array itself, so writes to it change the model's ratios.
      return m_splitRatios;
   }

   /**
    * Liefert das Aufteilungsverhältnis an der gegebenen Position
    * 
    * @param index Position
    * @return Aufteilungsverhältnis, oder 0, wenn der Index außerhalb des Arrays liegt
    */
   public int getSplitRatio(int index)
   {
      // This amounts to index < length. At or past the end it returns 0, which stops setValue from
      // marking further parts.
      if (index != m_splitRatios.length && index <= m_splitRatios.length)
      {
         return m_splitRatios[index];
      }
      else
      {
         return 0;
      }
   }

   /**
    * Setzt ein einzelnes Aufteilungsverhältnis
    * 
    * @param nl Wert
    */
   public void setSplitRatio(int nl)
   {
      int[] arr =
      {
         nl
      };
      setSplitRatio(arr);
   }

   /**
    * Setzt die Aufteilungsverhältnisse
    * 
    * @param nl Aufteilungsverhältnisse
    */
   public void setSplitRatio(int[] nl)
   {
      // The array is stored as given, and part tracking restarts from the first ratio.
      m_splitRatios = nl;
      m_currentRatio = m_splitRatios[0];
      initFinishedPart(nl);
   }

   /**
    * Setzt Seiteverhältnis zurück
    */
   public void resetValues()
   {
      // Keeps the ratios and the current value; only the part progress starts over.
      m_currentRatio = getSplitRatio(0);
      initFinishedPart(getSplitRatio());
   }
}
