/*
 * Caches a Boolean answer for each combination of symbol, two lane types and model type. Lookups
 * and stores both go through AAllowedLaneSymbolKey, so a key built from the same four ints finds
 * the value stored earlier. IState hands out one cache through getMethodCache.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.algorithm;

public interface IMethodCache
{
    public Boolean isAllowedLaneSymbol(AAllowedLaneSymbolKey key);

    public void addAllowedLaneSymbol(AAllowedLaneSymbolKey key, Boolean isAllowed);

    /**
     * Value-type key; its fields are package-visible and not final, so a key must not change after
     * it is used to store a value, or its hash no longer matches where it was stored.
     */
    public static class AAllowedLaneSymbolKey
    {
        int nSymbolNum;
        int nLaneTypeNumX;
        int nLaneTypeNumY;
        int nModelTypeNum;

        public AAllowedLaneSymbolKey(int nSymbolNum, int nLaneTypeNumX, int nLaneTypeNumY, int nModelTypeNum)
        {
            this.nSymbolNum = nSymbolNum;
            this.nLaneTypeNumX = nLaneTypeNumX;
            this.nLaneTypeNumY = nLaneTypeNumY;
            this.nModelTypeNum = nModelTypeNum;
        }

        /**
         * Equal only when the classes match exactly and all four ints match, so a subclass
         * instance never equals a plain key.
         */
        @Override
        public boolean equals(Object o)
        {
            if (this == o)
                return true;
            if (o == null || getClass() != o.getClass())
                return false;

            AAllowedLaneSymbolKey key = (AAllowedLaneSymbolKey) o;

            if (nLaneTypeNumX != key.nLaneTypeNumX)
                return false;
            if (nLaneTypeNumY != key.nLaneTypeNumY)
                return false;
            if (nModelTypeNum != key.nModelTypeNum)
                return false;
            if (nSymbolNum != key.nSymbolNum)
                return false;

            return true;
        }

        /**
         * Folds the four ints with the factor 31 in field order; for (1, 2, 3, 4): 1, then
         * 31+2=33, then 1023+3=1026, then 31806+4=31810.
         */
        @Override
        public int hashCode()
        {
            int result = nSymbolNum;
            result = 31 * result + nLaneTypeNumX;
            result = 31 * result + nLaneTypeNumY;
            result = 31 * result + nModelTypeNum;
            return result;
        }
    }
}
