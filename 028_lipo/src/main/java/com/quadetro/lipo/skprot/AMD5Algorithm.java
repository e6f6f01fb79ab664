/*
 * Turns a text into a short code of letters, digits and '_' using an MD5-style compression. encode
 * puts a fixed prefix in front of the text. For each 112-character slice it calls initBlocks to
 * fill the shared word array M, then runs round1 to round4 in order on one AMD5Parameter register
 * set and adds the start constants after each slice. BlockToString and codeChar then turn the four
 * registers into characters. The first byte of the text is kept in m_cSerie, and 'C' selects a
 * shorter output that uses upper case only.
 */
package com.quadetro.lipo.skprot;

public final class AMD5Algorithm {
    /**
     * Number of 32-bit words in M per block; initBlocks reserves the last two for a zero and the
     * length.
     */
    static final int m_iNumBlocks = 16;

    // Variablendeklaration
    int M[] = new int[m_iNumBlocks];

    // lokale Konstanten
    static final int A = 19088743; // Startwert ...
    /**
     * Together with A these are the register start values, and encode adds them again after every
     * block.
     */
    static final int B = -1985229329;
    static final int C = -19088744;
    static final int D = 1985229328;
    static final char m_cExtraChar1 = '_';//Verlaengerungszeichen ATS
    static final char m_cExtraChar2 = 'a';
    static final String m_sExtraString = "Error ATSUtil";
    // Blockgroesse in Bytes
    static final int m_iMaxMessageLength = 112;

    /**
     * Set from the first byte of the message in encode and read by codeChar, so encode must set it
     * before any character is coded.
     */
    byte m_cSerie;

    /**
     * Prints the codes for a few sample inputs; the first is longer than 112 characters, so it
     * runs the block loop more than once.
     */
    public static void main(String[] args) {
        AMD5Algorithm amd5 = new AMD5Algorithm();
        System.out.println(amd5.encode("abcdefghijklabcdefghijklabcdefghijklabcdefghijklabcdefghijklabcdefghijklabcdefghijklabcdefghijklabcdefghijklabcdefghijklabcdefghijklabcdefghijklabcdefghijklabcdefghijklabcdefghijklabcdefghijkl"));
        System.out.println(amd5.encode("hallohuhu"));
        System.out.println(amd5.encode("B110001-Test-V40LdePewl"));
        System.out.println(amd5.encode("B110001-Test-V40LdePtsi"));
        System.out.println(amd5.encode("B110001-Test-V40LdePtwl"));
    }

    /**
     * Returns 16 characters, or 8 when the message starts with 'C'. The message must not be empty,
     * because getBytes()[0] throws ArrayIndexOutOfBoundsException for it.
     */
    public String encode(String p_sMessage) {
        AMD5Parameter p;
        String sFinalMessage;
        int l, iMessageLength;

        m_cSerie = p_sMessage.getBytes()[0];
        p = new AMD5Parameter(A, B, C, D);

        // The prefix counts toward the block length: "hallohuhu" becomes 22 characters and fits
        // one block, while a 192-character message becomes 205 and needs two slices of 112 and 93.
        sFinalMessage = m_sExtraString + p_sMessage;
        iMessageLength = sFinalMessage.length();
        l = iMessageLength;

        // The registers in p are not reset between blocks, so each block continues from the result
        // of the one before.
        while (l > 0) {
            // Passes the unprefixed length, so M[15] holds the caller's message length in every
            // block.
            initBlocks(sFinalMessage, p_sMessage.length());
            round1(p);
            round2(p);
            round3(p);
            round4(p);
            // Startwerte um aktuelle Register ergaenzen
            p.a += A;
            // Adds the fixed start constants, not the registers from before the block; int
            // addition wraps around.
            p.b += B;
            p.c += C;
            p.d += D;

            // Drops the slice just hashed; the last slice stays in place because the loop ends
            // once l reaches zero or below.
            if (l > m_iMaxMessageLength)
                sFinalMessage = sFinalMessage.substring(m_iMaxMessageLength, sFinalMessage.length());

            l -= m_iMaxMessageLength;
        }

        // Ausgabe der Parameter a,b,c,d
        String sa = BlockToString(p.a);
        String sb = BlockToString(p.b);
        String sc = BlockToString(p.c);
        String sd = BlockToString(p.d);
        String sResult;

        // Only a and d are used for series 'C', so its result is 8 characters.
        if (m_cSerie == 67) // Serie 'C': nur a und d ausgeben
            sResult = sa + sd;
        else
            sResult = sa + sb + sc + sd;

        return sResult;
    }

    /**
     * Fills M with 14 words built from the message (8 bytes each, shifted
     * in steps of 4 bits), followed by 0 and the original message length.
     **/
    private void initBlocks(String p_sMessage, int p_iMessageLenght) {
        int iCount = 0;
        int iOffset = 0;
        int iValue = 0;
        int l = 0;
        byte[] cBlock = new byte[m_iMaxMessageLength];
        byte[] cMessage = p_sMessage.getBytes();
        l = p_sMessage.length();

        // Copies at most 112 bytes; the rest of cBlock stays zero.
        for (int i = 0; i < l && i < m_iMaxMessageLength; i++) {
            cBlock[i] = cMessage[i];
        }

        // The 0x80 marker is written only when the whole text fits in the block, and l grows by
        // one so the marker is packed too; a full 112-byte slice gets no marker.
        if (cMessage.length < m_iMaxMessageLength) {
            cBlock[cMessage.length] = -128; // 0x80 //Append Bounder Bit
            l++;
        }

        // Each word takes up to 8 consecutive bytes, shifts them left by 28, 24 and so on down to
        // 0, and adds them, so neighbouring bytes share bits. iCount carries over between words
        // and stops at l, which leaves later words zero. For the 22 bytes of "Error
        // ATSUtilhallohuhu" plus the marker, words 0 and 1 take 8 bytes each, word 2 takes 7, and
        // words 3 to 13 are 0.
        for (int s = 0; s < (m_iNumBlocks - 2); s++) {
            iValue = 0;
            iOffset = 28;
            while (iOffset >= 0 && l > iCount) {
                iValue += (int) ((cBlock[iCount] & 0xFF) << iOffset);
                iOffset -= 4;
                iCount += 1;
            }
            M[s] = iValue;
        }
        // Word 14 is always zero and word 15 is the length passed in, for example 9 for
        // "hallohuhu".
        M[m_iNumBlocks - 2] = 0;
        M[m_iNumBlocks - 1] = p_iMessageLenght; // Länge der Originalnachricht
    }

    /**
     * Sixteen FF steps read M[0] to M[15] in order, updating registers a, d, c, b in turn with
     * shifts 7, 12, 17 and 22; the results go back into p for round2.
     */
    private void round1(AMD5Parameter p) {
        int a = p.a;
        int b = p.b;
        int c = p.c;
        int d = p.d;
        a = FF(a, b, c, d, M[0], 7, -680876936);		/* 1 */ // d76aa478
        d = FF(d, a, b, c, M[1], 12, -389564586); 	/* 2 */ // e8c7b756
        c = FF(c, d, a, b, M[2], 17, 606105819); 	/* 3 */ // 242070db
        b = FF(b, c, d, a, M[3], 22, -1044525330); 	/* 4 */ // c1bdceee
        a = FF(a, b, c, d, M[4], 7, -176418897); 	/* 5 */ // f57c0faf
        d = FF(d, a, b, c, M[5], 12, 1200080426); 	/* 6 */ // 4787c62a
        c = FF(c, d, a, b, M[6], 17, -1473231341); 	/* 7 */ // a8304613
        b = FF(b, c, d, a, M[7], 22, -45705983); 	/* 8 */ // fd469501
        a = FF(a, b, c, d, M[8], 7, 1770035416); 	/* 9 */ // 698098d8
        d = FF(d, a, b, c, M[9], 12, -1958414417); 	/* 10 */ // 8b44f7af
        c = FF(c, d, a, b, M[10], 17, -42063); 	/* 11 */ // ffff5bb1
        b = FF(b, c, d, a, M[11], 22, -1990404162); 	/* 12 */ // 895cd7be
        a = FF(a, b, c, d, M[12], 7, 1804603682); 	/* 13 */ // 6b901122
        d = FF(d, a, b, c, M[13], 12, -40341101); 	/* 14 */ // fd987193
        c = FF(c, d, a, b, M[14], 17, -1502002290); 	/* 15 */ // a679438e
        b = FF(b, c, d, a, M[15], 22, 1236535329); 	/* 16 */ // 49b40821
        // neue Parameter belegen
        p.a = a;
        p.b = b;
        p.c = c;
        p.d = d;
    }

    /**
     * Same pattern with GG, reading M in steps of 5 from index 1 (modulo 16) with shifts 5, 9, 14
     * and 20; it depends on round1 having updated p.
     */
    private void round2(AMD5Parameter p) {
        int a = p.a;
        int b = p.b;
        int c = p.c;
        int d = p.d;
        a = GG(a, b, c, d, M[1], 5, -165796510); 	/* 17 */ // f61e2562
        d = GG(d, a, b, c, M[6], 9, -1069501632); 	/* 18 */ // c040b340
        c = GG(c, d, a, b, M[11], 14, 643717713); 	/* 19 */ // 265e5a51
        b = GG(b, c, d, a, M[0], 20, -373897302); 	/* 20 */ // e9b6c7aa
        a = GG(a, b, c, d, M[5], 5, -701558691); 	/* 21 */ // d62f105d
        d = GG(d, a, b, c, M[10], 9, 38016083); 	/* 22 */ // 02441453
        c = GG(c, d, a, b, M[15], 14, -660478335); 	/* 23 */ // d8a1e681
        b = GG(b, c, d, a, M[4], 20, -405537848); 	/* 24 */ // e7d3fbc8
        a = GG(a, b, c, d, M[9], 5, 568446438); 	/* 25 */ // 21e1cde6
        d = GG(d, a, b, c, M[14], 9, -1019803690); 	/* 26 */ // c33707d6
        c = GG(c, d, a, b, M[3], 14, -187363961); 	/* 27 */ // f4d50d87
        b = GG(b, c, d, a, M[8], 20, 1163531501); 	/* 28 */ // 455a14ed
        a = GG(a, b, c, d, M[13], 5, -1444681467); 	/* 29 */ // a9e3e905
        d = GG(d, a, b, c, M[2], 9, -51403784); 	/* 30 */ // fcefa3f8
        c = GG(c, d, a, b, M[7], 14, 1735328473); 	/* 31 */ // 676f02d9
        b = GG(b, c, d, a, M[12], 20, -1926607734); 	/* 32 */ // 8d2a4c8a
        // neue Parameter belegen
        p.a = a;
        p.b = b;
        p.c = c;
        p.d = d;
    }

    /**
     * HH steps read M in the index order shown, with shifts 4, 11, 16 and 23, and start from the
     * registers left by round2.
     */
    private void round3(AMD5Parameter p) {
        int a = p.a;
        int b = p.b;
        int c = p.c;
        int d = p.d;
        a = HH(a, b, c, d, M[5], 4, -378558); 		/* 33 */ // fffa3942
        d = HH(d, a, b, c, M[6], 11, -2022574463); 	/* 34 */ // 8771f681
        c = HH(c, d, a, b, M[11], 16, 1839030562); 	/* 35 */ // 6d9d6122
        b = HH(b, c, d, a, M[14], 23, -35309556); 	/* 36 */ // fde5380c
        a = HH(a, b, c, d, M[1], 4, -1530992060); 	/* 37 */ // a4beea44
        d = HH(d, a, b, c, M[4], 11, 1272893353); 	/* 38 */ // 4bdecfa9
        c = HH(c, d, a, b, M[7], 16, -155497632); 	/* 39 */ // f6bb4b60
        b = HH(b, c, d, a, M[10], 23, -1094730640); 	/* 40 */ // bebfbc70
        a = HH(a, b, c, d, M[13], 4, 681279174); 	/* 41 */ // 289b7ec6
        d = HH(d, a, b, c, M[0], 11, -358537222); 	/* 42 */ // eaa127fa
        c = HH(c, d, a, b, M[3], 16, -722521979); 	/* 43 */ // d4ef3085
        b = HH(b, c, d, a, M[6], 23, 76029189); 	/* 44 */ // 04881d05
        a = HH(a, b, c, d, M[9], 4, -640364487); 	/* 45 */ // d9d4d039
        d = HH(d, a, b, c, M[12], 11, -421815835); 	/* 46 */ // e6db99e5
        c = HH(c, d, a, b, M[15], 16, 530742520); 	/* 47 */ // 1fa27cf8
        b = HH(b, c, d, a, M[2], 23, -995338651); 	/* 48 */ // c4ac5665
        // neue Parameter belegen
        p.a = a;
        p.b = b;
        p.c = c;
        p.d = d;
    }

    /**
     * Final II steps read M in steps of 7 from index 0 (modulo 16) with shifts 6, 10, 15 and 21;
     * encode then adds the start constants.
     */
    private void round4(AMD5Parameter p) {
        int a = p.a;
        int b = p.b;
        int c = p.c;
        int d = p.d;
        a = II(a, b, c, d, M[0], 6, -198630844); 	/* 49 */ // f4292244
        d = II(d, a, b, c, M[7], 10, 1126891415); 	/* 50 */ // 432aff97
        c = II(c, d, a, b, M[14], 15, -1416354905); 	/* 51 */ // ab9423a7
        b = II(b, c, d, a, M[5], 21, -57434055); 	/* 52 */ // fc93a039
        a = II(a, b, c, d, M[12], 6, 1700485571); 	/* 53 */ // 655b59c3
        d = II(d, a, b, c, M[3], 10, -1894986606); 	/* 54 */ // 8f0ccc92
        c = II(c, d, a, b, M[10], 15, -1051523); 	/* 55 */ // ffeff47d
        b = II(b, c, d, a, M[1], 21, -2054922799); 	/* 56 */ // 85845dd1
        a = II(a, b, c, d, M[8], 6, 1873313359); 	/* 57 */ // 6fa87e4f
        d = II(d, a, b, c, M[15], 10, -30611744); 	/* 58 */ // fe2ce6e0
        c = II(c, d, a, b, M[6], 15, -1560198380); 	/* 59 */ // a3014314
        b = II(b, c, d, a, M[13], 21, 1309151649); 	/* 60 */ // 4e0811a1
        a = II(a, b, c, d, M[4], 6, -145523070); 	/* 61 */ // f7537e82
        d = II(d, a, b, c, M[11], 10, -1120210379); 	/* 62 */ // bd3af235
        c = II(c, d, a, b, M[2], 15, 718787259); 	/* 63 */ // 2ad7d2bb
        b = II(b, c, d, a, M[9], 21, -343485551); 	/* 64 */ // eb86d391
        // neue Parameter belegen
        p.a = a;
        p.b = b;
        p.c = c;
        p.d = d;
    }

    /**
     * Each step function returns b plus the rotated sum of a, a mix of b, c and d, the message
     * word x and the constant t. int overflow wraps, which gives arithmetic modulo 2^32.
     */
    private int FF(int a, int b, int c, int d, int x, int s, int t) {
        // (a + ((b & c) | (~b & d)) + x + t)
        return b + rotate_left(a + ((b & c | ~b & d) + x + t), s);
    }

    /**
     * The mix takes the bits of b where d is set and the bits of c elsewhere.
     */
    private int GG(int a, int b, int c, int d, int x, int s, int t) {
        // (a + ((b & d) | (c & ~d)) + x + t)
        return b + rotate_left(a + ((b & d | c & ~d) + x + t), s);
    }

    /**
     * The mix is the bitwise parity of b, c and d.
     */
    private int HH(int a, int b, int c, int d, int x, int s, int t) {
        // (a + (b ^ c ^ d) + x + t)
        return b + rotate_left(a + ((b ^ c ^ d) + x + t), s);
    }

    private int II(int a, int b, int c, int d, int x, int s, int t) {
        // (a + (c ^ (b | ~d)) + x + t)
        return b + rotate_left(a + ((c ^ (b | ~d)) + x + t), s);
    }

    /**
     * Rotates the 32 bits of x left by n; >>> brings the high bits in without sign extension.
     * Example: 0x80000001 rotated by 4 gives 0x10 | 0x8 = 0x18. Callers pass n from 4 to 23.
     */
    private int rotate_left(int x, int n) {
        //operator <<
        int a = x << n;
        //operator >>
        int b = x >>> (32 - n);
        // operator |
        int c = a | b;
        return c;
    }

    /**
     * Turns one register into 4 characters, lowest byte first, keeping only the low 6 bits of each
     * byte so every value is 0 to 63. Example: 0x0000003F gives the values 63, 0, 0, 0 and so
     * "a000".
     */
    private String BlockToString(int blk) {
        byte value = 0;
        byte[] rgValue = new byte[4];
        int iOffset = 0;

        for (int i = 0; i < 4; i++) {
            value = (byte) ((blk >>> iOffset) & 0x3f);
            rgValue[i] = codeChar(value);
            iOffset += 8;
        }
        return new String(rgValue);
    }

    /**
     * Maps 0 to 63 onto digits, then capitals, then lower case, with '_' for 62 and 'a' for 63.
     * Example: 37 gives 'b', or 'B' for series 'C', where 36 to 61 reuse the capitals.
     */
    private byte codeChar(byte value) {
        byte codedChar;

        if (value < 10) {
            codedChar = (byte) (value + '0');
        } else if (value < 36) {
            codedChar = (byte) (value + 'A' - 10);
        } else if (value < 62) {
            if (m_cSerie != 67) // Serie 'C' has upper case letters only
                codedChar = (byte) (value + 'a' - 36);
            else
                codedChar = (byte) (value + 'A' - 36);
        }
        /* value == 62 */
        else if (value == 0x3E)
            codedChar = '_';
        else
            // ("normal" Zeichen ist 'a')
            codedChar = 'a';
        return codedChar;
    }
}
