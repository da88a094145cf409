/*
 * Holds fixed lists of attribute ids and named positions within those lists, all filled once by
 * the single static initializer when the class is first initialized. Each int[] field lists ids in
 * a fixed order, and each INDEX field holds a position in the array whose name it extends, so
 * array[INDEX_n] yields the id written at position n. Several arrays share long runs of ids but
 * differ in length or order, so a position number only has meaning together with its own array.
 * Nothing here computes anything; correctness rests on each index constant matching the order in
 * which its array's ids are written.
 */
package app.resources;

/**
 * Styleable attribute id arrays, each named after the hex id of its first attribute,
 * and the indices of attributes within those arrays.
 */
public final class ResourceIds {
    /**
     * Named by the rule above: the first entry 2130968653 minus 2130968576 (0x7F040000) is 77,
     * which is 0x4D, giving 7F04004D. It holds 29 ids listed in ascending order. ATTRS_7F04004D_2
     * begins with the same id; the _2 suffix only keeps the two names apart and is not a position.
     */
    public static final int[] ATTRS_7F04004D;
    /**
     * Single-entry array: 16842931 is 16842752 (0x01010000) plus 179, and 179 is 0xB3, hence the
     * name. Three further arrays with suffixes _2, _3 and _4 start with this same id and carry
     * more entries, so they cannot be told apart by first id alone.
     */
    public static final int[] ATTRS_010100B3;
    public static final int[] ATTRS_0101013F;
    /**
     * Zero-length list: a loop over it runs no times, and any index into it, including 0, throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int[] ATTRS_EMPTY;
    /**
     * Six ids. Its first two match the first two of ATTRS_7F04004D, and 2130969130, 2130969712 and
     * 2130969871 also occur there, but at other positions, so a position in one array does not
     * select the same id in the other.
     */
    public static final int[] ATTRS_7F04004D_2;
    public static final int[] ATTRS_7F0401D1;
    public static final int[] ATTRS_010100F2;
    /**
     * Holds the same six ids in the same order as ATTRS_0101011C_2, but the static block builds
     * each as its own array, so == between the two is false while java.util.Arrays.equals is true.
     */
    public static final int[] ATTRS_0101011C;
    /**
     * Its second id, 16843161, is also the first id of ATTRS_01010199 and the only id of
     * ATTRS_01010199_2.
     */
    public static final int[] ATTRS_010100D0;
    public static final int[] ATTRS_01010199;
    public static final int[] ATTRS_010100D4;
    public static final int[] ATTRS_7F04045B;
    /**
     * Three ids, each position named by one of the three INDEX constants declared right after it,
     * whose values equal their suffixes.
     */
    public static final int[] ATTRS_7F0402DB;
    /**
     * Index constants are assigned in the static block rather than in their declarations, so under
     * Java rules they are not compile-time constants: they cannot serve as switch case labels,
     * they are not inlined into other classes, and reading one triggers initialization of the
     * whole class, which builds every array here.
     */
    public static final int ATTRS_7F0402DB_INDEX_0;
    public static final int ATTRS_7F0402DB_INDEX_1;
    public static final int ATTRS_7F0402DB_INDEX_2;
    /**
     * One id from the 0x0101 block followed by three from the 0x7F04 block; ATTRS_01010142 below
     * has the same shape with different ids.
     */
    public static final int[] ATTRS_01010119;
    public static final int[] ATTRS_01010142;
    /**
     * Seven ids, all from the 0x0101 block. Five more arrays (_2 to _6) also start with 16842804
     * and differ from here on, so code picking one of them must use the exact field name.
     */
    public static final int[] ATTRS_01010034;
    public static final int[] ATTRS_01010034_2;
    /**
     * 127 ids with no INDEX constants of its own, so any reader must locate entries by position
     * arithmetic or by search. Its second id, 16842926, is the first id of ATTRS_010100AE.
     */
    public static final int[] ATTRS_01010057;
    /**
     * Twelve ids, and the twelve constants below cover every position 0 to 11; for example
     * ATTRS_7F04004E[ATTRS_7F04004E_INDEX_11] yields 2130969946.
     */
    public static final int[] ATTRS_7F04004E;
    public static final int ATTRS_7F04004E_INDEX_0;
    public static final int ATTRS_7F04004E_INDEX_1;
    public static final int ATTRS_7F04004E_INDEX_2;
    public static final int ATTRS_7F04004E_INDEX_3;
    public static final int ATTRS_7F04004E_INDEX_4;
    public static final int ATTRS_7F04004E_INDEX_5;
    public static final int ATTRS_7F04004E_INDEX_6;
    public static final int ATTRS_7F04004E_INDEX_7;
    public static final int ATTRS_7F04004E_INDEX_8;
    public static final int ATTRS_7F04004E_INDEX_9;
    public static final int ATTRS_7F04004E_INDEX_10;
    public static final int ATTRS_7F04004E_INDEX_11;
    /**
     * Nine ids, but the constants that follow name only positions 1 to 8: INDEX_1 selects
     * 2130969135 and INDEX_8 selects 2130969891, while the id at position 0, 16843065, has no
     * named position.
     */
    public static final int[] ATTRS_01010139;
    public static final int ATTRS_01010139_INDEX_1;
    public static final int ATTRS_01010139_INDEX_2;
    public static final int ATTRS_01010139_INDEX_3;
    public static final int ATTRS_01010139_INDEX_4;
    public static final int ATTRS_01010139_INDEX_5;
    public static final int ATTRS_01010139_INDEX_6;
    public static final int ATTRS_01010139_INDEX_7;
    public static final int ATTRS_01010139_INDEX_8;
    /**
     * Twelve ids. ATTRS_7F040056_2 shares its first two ids (2130968662, 2130969017) and then
     * diverges; only that _2 array has index constants, so they must not be applied here.
     */
    public static final int[] ATTRS_7F040056;
    /**
     * Two ids with both positions named: INDEX_0 selects 16843072 and INDEX_1 selects 2130969202.
     */
    public static final int[] ATTRS_01010140;
    public static final int ATTRS_01010140_INDEX_0;
    public static final int ATTRS_01010140_INDEX_1;
    /**
     * Twenty-two ids, with constants naming positions 0 to 20; the last id, 2130969574 at position
     * 21, has no named position. Positions 13 to 19 hold exactly the seven ids of ATTRS_7F0402FC
     * in the same order, so ATTRS_0101011F_INDEX_13 here and position 0 there reach the same id,
     * 2130969340, through different arrays.
     */
    public static final int[] ATTRS_0101011F;
    public static final int ATTRS_0101011F_INDEX_0;
    public static final int ATTRS_0101011F_INDEX_1;
    public static final int ATTRS_0101011F_INDEX_2;
    public static final int ATTRS_0101011F_INDEX_3;
    public static final int ATTRS_0101011F_INDEX_4;
    public static final int ATTRS_0101011F_INDEX_5;
    public static final int ATTRS_0101011F_INDEX_6;
    public static final int ATTRS_0101011F_INDEX_7;
    public static final int ATTRS_0101011F_INDEX_8;
    public static final int ATTRS_0101011F_INDEX_9;
    public static final int ATTRS_0101011F_INDEX_10;
    public static final int ATTRS_0101011F_INDEX_11;
    public static final int ATTRS_0101011F_INDEX_12;
    public static final int ATTRS_0101011F_INDEX_13;
    public static final int ATTRS_0101011F_INDEX_14;
    public static final int ATTRS_0101011F_INDEX_15;
    public static final int ATTRS_0101011F_INDEX_16;
    public static final int ATTRS_0101011F_INDEX_17;
    public static final int ATTRS_0101011F_INDEX_18;
    public static final int ATTRS_0101011F_INDEX_19;
    public static final int ATTRS_0101011F_INDEX_20;
    /**
     * Single id: 2130968625 minus 2130968576 is 49, which is 0x31, matching the name.
     */
    public static final int[] ATTRS_7F040031;
    /**
     * Thirteen ids, opening with 16843071, the only id of ATTRS_0101013F. Its ids 2130968906,
     * 2130968907, 2130968909, 2130968910 and 2130968912 sit at positions 0, 1, 3, 4 and 6 of
     * ATTRS_7F04014A, so the two arrays share ids but not positions.
     */
    public static final int[] ATTRS_0101013F_2;
    /**
     * Forty-two ids. The constants that follow name positions 0, 1, 3 to 37 and 39 to 41; for
     * example INDEX_37 selects 2130969571 and INDEX_39 selects 2130969581, while the ids at 2
     * (16842904) and 38 (2130969574) have no named position.
     */
    public static final int[] ATTRS_01010034_3;
    /**
     * Inserting or removing an id before position n in the array shifts every later id, so each
     * INDEX constant from that point on would select a different id unless it is renumbered along
     * with the array.
     */
    public static final int ATTRS_01010034_3_INDEX_0;
    public static final int ATTRS_01010034_3_INDEX_1;
    public static final int ATTRS_01010034_3_INDEX_3;
    public static final int ATTRS_01010034_3_INDEX_4;
    public static final int ATTRS_01010034_3_INDEX_5;
    public static final int ATTRS_01010034_3_INDEX_6;
    public static final int ATTRS_01010034_3_INDEX_7;
    public static final int ATTRS_01010034_3_INDEX_8;
    public static final int ATTRS_01010034_3_INDEX_9;
    public static final int ATTRS_01010034_3_INDEX_10;
    public static final int ATTRS_01010034_3_INDEX_11;
    public static final int ATTRS_01010034_3_INDEX_12;
    public static final int ATTRS_01010034_3_INDEX_13;
    public static final int ATTRS_01010034_3_INDEX_14;
    public static final int ATTRS_01010034_3_INDEX_15;
    public static final int ATTRS_01010034_3_INDEX_16;
    public static final int ATTRS_01010034_3_INDEX_17;
    public static final int ATTRS_01010034_3_INDEX_18;
    public static final int ATTRS_01010034_3_INDEX_19;
    public static final int ATTRS_01010034_3_INDEX_20;
    public static final int ATTRS_01010034_3_INDEX_21;
    public static final int ATTRS_01010034_3_INDEX_22;
    public static final int ATTRS_01010034_3_INDEX_23;
    public static final int ATTRS_01010034_3_INDEX_24;
    public static final int ATTRS_01010034_3_INDEX_25;
    public static final int ATTRS_01010034_3_INDEX_26;
    public static final int ATTRS_01010034_3_INDEX_27;
    public static final int ATTRS_01010034_3_INDEX_28;
    public static final int ATTRS_01010034_3_INDEX_29;
    public static final int ATTRS_01010034_3_INDEX_30;
    public static final int ATTRS_01010034_3_INDEX_31;
    public static final int ATTRS_01010034_3_INDEX_32;
    public static final int ATTRS_01010034_3_INDEX_33;
    public static final int ATTRS_01010034_3_INDEX_34;
    public static final int ATTRS_01010034_3_INDEX_35;
    public static final int ATTRS_01010034_3_INDEX_36;
    public static final int ATTRS_01010034_3_INDEX_37;
    public static final int ATTRS_01010034_3_INDEX_39;
    public static final int ATTRS_01010034_3_INDEX_40;
    public static final int ATTRS_01010034_3_INDEX_41;
    /**
     * Seven ids with constants 0 to 6. Its ids 2130969568 and 2130969600 are also positions 1 and
     * 2 of ATTRS_7F0400C3, so ATTRS_7F0400C4_INDEX_4 here and ATTRS_7F0400C3_INDEX_1 there both
     * reach 2130969568.
     */
    public static final int[] ATTRS_7F0400C4;
    public static final int ATTRS_7F0400C4_INDEX_0;
    public static final int ATTRS_7F0400C4_INDEX_1;
    public static final int ATTRS_7F0400C4_INDEX_2;
    public static final int ATTRS_7F0400C4_INDEX_3;
    public static final int ATTRS_7F0400C4_INDEX_4;
    public static final int ATTRS_7F0400C4_INDEX_5;
    public static final int ATTRS_7F0400C4_INDEX_6;
    /**
     * Three ids; the first, 2130969188, is 2130968576 plus 612, and 612 is 0x264.
     */
    public static final int[] ATTRS_7F040264;
    public static final int ATTRS_7F040264_INDEX_0;
    public static final int ATTRS_7F040264_INDEX_1;
    public static final int ATTRS_7F040264_INDEX_2;
    public static final int[] ATTRS_7F0400EE;
    public static final int ATTRS_7F0400EE_INDEX_0;
    public static final int ATTRS_7F0400EE_INDEX_1;
    /**
     * Three ids with each position named; the id at position 1, 2130969372, is the only id of
     * ATTRS_7F04031C.
     */
    public static final int[] ATTRS_7F0400EF;
    public static final int ATTRS_7F0400EF_INDEX_0;
    public static final int ATTRS_7F0400EF_INDEX_1;
    public static final int ATTRS_7F0400EF_INDEX_2;
    /**
     * Twenty-three ids with no index constants of their own.
     */
    public static final int[] ATTRS_7F0400FD;
    public static final int[] ATTRS_7F04029D;
    /**
     * Five ids; it shares only its first id, 16843173, with ATTRS_010101A5_2, so the two give
     * different ids from position 1 on.
     */
    public static final int[] ATTRS_010101A5;
    public static final int[] ATTRS_01010107;
    /**
     * A long list with no index constants. It and ATTRS_010100C4_2, _3 and _4 share long, mostly
     * consecutive runs of ids from 2130969247 upward, but each skips different ids within those
     * runs, so the same position in two of them can hold different ids.
     */
    public static final int[] ATTRS_010100C4;
    public static final int[] ATTRS_010100C4_2;
    public static final int[] ATTRS_7F040142;
    public static final int[] ATTRS_010100C4_3;
    public static final int[] ATTRS_7F04028E;
    public static final int[] ATTRS_010100B3_2;
    public static final int[] ATTRS_7F040042;
    public static final int[] ATTRS_7F04003F;
    public static final int[] ATTRS_7F0401B9;
    public static final int[] ATTRS_7F0400FC;
    /**
     * Two ids with both positions named. ATTRS_7F04007A_2 keeps only the first, so
     * ATTRS_7F04007A_INDEX_0 and ATTRS_7F04007A_2_INDEX_0 both select 2130968698, while position 1
     * exists only here.
     */
    public static final int[] ATTRS_7F04007A;
    public static final int ATTRS_7F04007A_INDEX_0;
    public static final int ATTRS_7F04007A_INDEX_1;
    /**
     * Seventeen ids, ending with 2130969571, 2130969574, 2130969581 and 2130969923; the pair
     * 2130969571 and 2130969574 recurs side by side in many arrays in this class.
     */
    public static final int[] ATTRS_0101000E;
    public static final int[] ATTRS_7F04007A_2;
    public static final int ATTRS_7F04007A_2_INDEX_0;
    public static final int[] ATTRS_7F040283;
    public static final int ATTRS_7F040283_INDEX_0;
    public static final int ATTRS_7F040283_INDEX_1;
    /**
     * Seven consecutive ids, 2130969107 through 2130969113, so position n holds 2130969107 plus n
     * for n from 0 to 6.
     */
    public static final int[] ATTRS_7F040213;
    public static final int[] ATTRS_01010532;
    /**
     * Three ids with each position named; INDEX_2 selects 2130969118.
     */
    public static final int[] ATTRS_01010109;
    public static final int ATTRS_01010109_INDEX_0;
    public static final int ATTRS_01010109_INDEX_1;
    public static final int ATTRS_01010109_INDEX_2;
    /**
     * ATTRS_01010003_2 below is this array with its middle id 16842960 removed, so position 1
     * holds 16842960 here but 16842961 there.
     */
    public static final int[] ATTRS_01010003;
    public static final int[] ATTRS_01010003_2;
    public static final int[] ATTRS_0101019D;
    public static final int[] ATTRS_010101A5_2;
    public static final int[] ATTRS_7F040034;
    public static final int[] ATTRS_7F0402FC;
    /**
     * Nineteen ids. The two variants that follow, _2 and _3, are each 21 long and start with
     * 16843551, 16843554 rather than the consecutive 16843551, 16843552 used here.
     */
    public static final int[] ATTRS_0101031F;
    /**
     * Matches ATTRS_0101031F_3 for its first 16 ids; the last five here run from 2130969956 to
     * 2130969960 while those of _3 run from 2130969955 to 2130969959, so position 16 holds
     * 2130969956 here but 2130969955 in _3.
     */
    public static final int[] ATTRS_0101031F_2;
    public static final int[] ATTRS_7F040169;
    public static final int[] ATTRS_0101031F_3;
    public static final int[] ATTRS_7F04021F;
    /**
     * A long list with no index constants; unlike ATTRS_010100C4 it ends with 2130969385,
     * 2130969389, 2130969395 and 2130969399, so the two lists part near their ends.
     */
    public static final int[] ATTRS_010100C4_4;
    public static final int[] ATTRS_010100AF;
    public static final int[] ATTRS_010100B3_3;
    public static final int[] ATTRS_7F040250;
    public static final int[] ATTRS_010102AC;
    /**
     * Four consecutive ids, 2130968655 to 2130968658.
     */
    public static final int[] ATTRS_7F04004F;
    /**
     * Six consecutive ids, 2130969344 to 2130969349.
     */
    public static final int[] ATTRS_7F040300;
    /**
     * Three ids with each position named; INDEX_0 selects 16843296, which is also position 2 of
     * ATTRS_010100DA.
     */
    public static final int[] ATTRS_01010220;
    public static final int ATTRS_01010220_INDEX_0;
    public static final int ATTRS_01010220_INDEX_1;
    public static final int ATTRS_01010220_INDEX_2;
    /**
     * Twenty-one ids with constants naming positions 0 to 16, 19 and 20; positions 17 and 18 hold
     * 2130969571 and 2130969574 and have no named position. For example INDEX_19 selects
     * 2130969699, not the eighteenth id written.
     */
    public static final int[] ATTRS_010100D4_2;
    public static final int ATTRS_010100D4_2_INDEX_0;
    public static final int ATTRS_010100D4_2_INDEX_1;
    public static final int ATTRS_010100D4_2_INDEX_2;
    public static final int ATTRS_010100D4_2_INDEX_3;
    public static final int ATTRS_010100D4_2_INDEX_4;
    public static final int ATTRS_010100D4_2_INDEX_5;
    public static final int ATTRS_010100D4_2_INDEX_6;
    public static final int ATTRS_010100D4_2_INDEX_7;
    public static final int ATTRS_010100D4_2_INDEX_8;
    public static final int ATTRS_010100D4_2_INDEX_9;
    public static final int ATTRS_010100D4_2_INDEX_10;
    public static final int ATTRS_010100D4_2_INDEX_11;
    public static final int ATTRS_010100D4_2_INDEX_12;
    public static final int ATTRS_010100D4_2_INDEX_13;
    public static final int ATTRS_010100D4_2_INDEX_14;
    public static final int ATTRS_010100D4_2_INDEX_15;
    public static final int ATTRS_010100D4_2_INDEX_16;
    public static final int ATTRS_010100D4_2_INDEX_19;
    public static final int ATTRS_010100D4_2_INDEX_20;
    public static final int[] ATTRS_7F0400C3;
    public static final int ATTRS_7F0400C3_INDEX_0;
    public static final int ATTRS_7F0400C3_INDEX_1;
    public static final int ATTRS_7F0400C3_INDEX_2;
    /**
     * Ten ids with constants naming positions 1 to 4 and 6 to 9; the ids at position 0 (16843277)
     * and position 5 (2130969450) have no named position.
     */
    public static final int[] ATTRS_0101020D;
    public static final int ATTRS_0101020D_INDEX_1;
    public static final int ATTRS_0101020D_INDEX_2;
    public static final int ATTRS_0101020D_INDEX_3;
    public static final int ATTRS_0101020D_INDEX_4;
    public static final int ATTRS_0101020D_INDEX_6;
    public static final int ATTRS_0101020D_INDEX_7;
    public static final int ATTRS_0101020D_INDEX_8;
    public static final int ATTRS_0101020D_INDEX_9;
    /**
     * Ten ids with every position named. Its first four ids, 16843191 to 16843194, are positions 1
     * to 4 of ATTRS_010100D4_2, so ATTRS_010101B7_INDEX_0 and ATTRS_010100D4_2_INDEX_1 reach the
     * same id through different arrays.
     */
    public static final int[] ATTRS_010101B7;
    public static final int ATTRS_010101B7_INDEX_0;
    public static final int ATTRS_010101B7_INDEX_1;
    public static final int ATTRS_010101B7_INDEX_2;
    public static final int ATTRS_010101B7_INDEX_3;
    public static final int ATTRS_010101B7_INDEX_4;
    public static final int ATTRS_010101B7_INDEX_5;
    public static final int ATTRS_010101B7_INDEX_6;
    public static final int ATTRS_010101B7_INDEX_7;
    public static final int ATTRS_010101B7_INDEX_8;
    public static final int ATTRS_010101B7_INDEX_9;
    public static final int[] ATTRS_010101E5;
    /**
     * Three ids with each position named. ATTRS_7F0400A8_2 drops the middle id, so INDEX_1 selects
     * 2130968765 here but ATTRS_7F0400A8_2_INDEX_1 selects 2130969924; the two constants share a
     * value, 1, yet point at different ids.
     */
    public static final int[] ATTRS_7F0400A8;
    public static final int ATTRS_7F0400A8_INDEX_0;
    public static final int ATTRS_7F0400A8_INDEX_1;
    public static final int ATTRS_7F0400A8_INDEX_2;
    public static final int[] ATTRS_7F040189;
    public static final int[] ATTRS_7F0400A8_2;
    public static final int ATTRS_7F0400A8_2_INDEX_0;
    public static final int ATTRS_7F0400A8_2_INDEX_1;
    /**
     * Two ids, 2130969571 and 2130969574, that also appear next to each other in ATTRS_0101000E,
     * ATTRS_0101011F, ATTRS_01010034_3, ATTRS_010101E5, ATTRS_010100D4_2, ATTRS_010100B3_4,
     * ATTRS_7F04014A and ATTRS_0101000E_4, each time at a different position.
     */
    public static final int[] ATTRS_7F0403E3;
    public static final int ATTRS_7F0403E3_INDEX_0;
    public static final int ATTRS_7F0403E3_INDEX_1;
    /**
     * Differs from ATTRS_01010034_4 only at position 0, so INDEX_1 and INDEX_2 of either array
     * select the same ids, 16844159 and 2130969316, while INDEX_0 does not.
     */
    public static final int[] ATTRS_010104B6;
    public static final int ATTRS_010104B6_INDEX_0;
    public static final int ATTRS_010104B6_INDEX_1;
    public static final int ATTRS_010104B6_INDEX_2;
    public static final int[] ATTRS_01010034_4;
    public static final int ATTRS_01010034_4_INDEX_0;
    public static final int ATTRS_01010034_4_INDEX_1;
    public static final int ATTRS_01010034_4_INDEX_2;
    public static final int[] ATTRS_7F0400F0;
    public static final int ATTRS_7F0400F0_INDEX_0;
    public static final int ATTRS_7F0400F0_INDEX_1;
    /**
     * Five ids with every position named; INDEX_2 selects 2130969444, which is also position 8 of
     * ATTRS_7F040056.
     */
    public static final int[] ATTRS_7F0402F7;
    public static final int ATTRS_7F0402F7_INDEX_0;
    public static final int ATTRS_7F0402F7_INDEX_1;
    public static final int ATTRS_7F0402F7_INDEX_2;
    public static final int ATTRS_7F0402F7_INDEX_3;
    public static final int ATTRS_7F0402F7_INDEX_4;
    public static final int[] ATTRS_0101000E_2;
    /**
     * Twenty-three ids; ATTRS_01010002_2 shares only its first id, 16842754, so no position past 0
     * lines up between the two.
     */
    public static final int[] ATTRS_01010002;
    /**
     * Nine ids; positions 1 to 6 hold the consecutive run 16843052 to 16843057.
     */
    public static final int[] ATTRS_010100AE;
    /**
     * Six consecutive ids, 2130969400 to 2130969405.
     */
    public static final int[] ATTRS_7F040338;
    public static final int[] ATTRS_7F040036;
    public static final int[] ATTRS_7F040370;
    public static final int[] ATTRS_7F04003C;
    public static final int[] ATTRS_7F04017A;
    public static final int[] ATTRS_7F0404A7;
    /**
     * Five ids with every position named; INDEX_4 selects 2130969571.
     */
    public static final int[] ATTRS_01010155;
    public static final int ATTRS_01010155_INDEX_0;
    public static final int ATTRS_01010155_INDEX_1;
    public static final int ATTRS_01010155_INDEX_2;
    public static final int ATTRS_01010155_INDEX_3;
    public static final int ATTRS_01010155_INDEX_4;
    /**
     * Fourteen ids with constants 0 to 13 covering every position; for example INDEX_13 selects
     * 2130969391.
     */
    public static final int[] ATTRS_7F040056_2;
    public static final int ATTRS_7F040056_2_INDEX_0;
    public static final int ATTRS_7F040056_2_INDEX_1;
    public static final int ATTRS_7F040056_2_INDEX_2;
    public static final int ATTRS_7F040056_2_INDEX_3;
    public static final int ATTRS_7F040056_2_INDEX_4;
    public static final int ATTRS_7F040056_2_INDEX_5;
    public static final int ATTRS_7F040056_2_INDEX_6;
    public static final int ATTRS_7F040056_2_INDEX_7;
    public static final int ATTRS_7F040056_2_INDEX_8;
    public static final int ATTRS_7F040056_2_INDEX_9;
    public static final int ATTRS_7F040056_2_INDEX_10;
    public static final int ATTRS_7F040056_2_INDEX_11;
    public static final int ATTRS_7F040056_2_INDEX_12;
    public static final int ATTRS_7F040056_2_INDEX_13;
    public static final int[] ATTRS_7F040229;
    /**
     * Thirty-five ids with no index constants of their own, opening with 16842931 like
     * ATTRS_010100B3 and its other variants.
     */
    public static final int[] ATTRS_010100B3_4;
    public static final int[] ATTRS_7F0400ED;
    /**
     * Nineteen ids; positions 11 to 15 hold the consecutive run 2130969617 to 2130969621.
     */
    public static final int[] ATTRS_7F040043;
    public static final int[] ATTRS_01010176;
    public static final int[] ATTRS_7F04045A;
    public static final int[] ATTRS_010100DC;
    /**
     * Single id, 2130969372, with its one position named; it is also position 1 of ATTRS_7F0400EF.
     */
    public static final int[] ATTRS_7F04031C;
    public static final int ATTRS_7F04031C_INDEX_0;
    public static final int[] ATTRS_7F040335;
    public static final int[] ATTRS_7F040378;
    public static final int[] ATTRS_010100C4_5;
    public static final int[] ATTRS_7F040269;
    public static final int[] ATTRS_7F040081;
    public static final int ATTRS_7F040081_INDEX_0;
    public static final int[] ATTRS_010100DA;
    /**
     * Ten ids with every position named. The run 2130968918 to 2130968928 skips 2130968923, so
     * from INDEX_5 on a position is no longer the id minus 2130968918: INDEX_5 selects 2130968924.
     */
    public static final int[] ATTRS_7F040156;
    public static final int ATTRS_7F040156_INDEX_0;
    public static final int ATTRS_7F040156_INDEX_1;
    public static final int ATTRS_7F040156_INDEX_2;
    public static final int ATTRS_7F040156_INDEX_3;
    public static final int ATTRS_7F040156_INDEX_4;
    public static final int ATTRS_7F040156_INDEX_5;
    public static final int ATTRS_7F040156_INDEX_6;
    public static final int ATTRS_7F040156_INDEX_7;
    public static final int ATTRS_7F040156_INDEX_8;
    public static final int ATTRS_7F040156_INDEX_9;
    /**
     * Eleven ids with constants naming positions 0 to 6, 9 and 10; positions 7 and 8 hold
     * 2130969571 and 2130969574 and have no named position, so INDEX_9 selects 2130969699.
     */
    public static final int[] ATTRS_7F04014A;
    public static final int ATTRS_7F04014A_INDEX_0;
    public static final int ATTRS_7F04014A_INDEX_1;
    public static final int ATTRS_7F04014A_INDEX_2;
    public static final int ATTRS_7F04014A_INDEX_3;
    public static final int ATTRS_7F04014A_INDEX_4;
    public static final int ATTRS_7F04014A_INDEX_5;
    public static final int ATTRS_7F04014A_INDEX_6;
    public static final int ATTRS_7F04014A_INDEX_9;
    public static final int ATTRS_7F04014A_INDEX_10;
    /**
     * Twenty-two ids with no index constants; it shares its first id, 16842766, with
     * ATTRS_0101000E and its other variants but differs from position 1 on.
     */
    public static final int[] ATTRS_0101000E_3;
    public static final int[] ATTRS_7F040403;
    /**
     * Eight ids with every position named; INDEX_0 selects 16843039 and INDEX_7 selects
     * 2130969382.
     */
    public static final int[] ATTRS_0101011F_2;
    public static final int ATTRS_0101011F_2_INDEX_0;
    public static final int ATTRS_0101011F_2_INDEX_1;
    public static final int ATTRS_0101011F_2_INDEX_2;
    public static final int ATTRS_0101011F_2_INDEX_3;
    public static final int ATTRS_0101011F_2_INDEX_4;
    public static final int ATTRS_0101011F_2_INDEX_5;
    public static final int ATTRS_0101011F_2_INDEX_6;
    public static final int ATTRS_0101011F_2_INDEX_7;
    public static final int[] ATTRS_010100B2;
    public static final int[] ATTRS_010100D0_2;
    /**
     * Same ids, in the same order, as ATTRS_0101011C but a separate array, so it compares equal by
     * content only.
     */
    public static final int[] ATTRS_0101011C_2;
    public static final int[] ATTRS_01010199_2;
    public static final int[] ATTRS_7F04017D;
    public static final int[] ATTRS_01010124;
    /**
     * Single id, 2130969924, which is also the last id of both ATTRS_7F0400A8 and
     * ATTRS_7F0400A8_2.
     */
    public static final int[] ATTRS_7F040544;
    public static final int[] ATTRS_01010002_2;
    /**
     * Twenty-six ids with every position named. Positions 0 to 21 hold the consecutive run
     * 2130969722 to 2130969743, then the run skips ids, so from INDEX_22 on a position is no
     * longer the id minus 2130969722: INDEX_22 selects 2130969745, not 2130969744.
     */
    public static final int[] ATTRS_7F04047A;
    public static final int ATTRS_7F04047A_INDEX_0;
    public static final int ATTRS_7F04047A_INDEX_1;
    public static final int ATTRS_7F04047A_INDEX_2;
    public static final int ATTRS_7F04047A_INDEX_3;
    public static final int ATTRS_7F04047A_INDEX_4;
    public static final int ATTRS_7F04047A_INDEX_5;
    public static final int ATTRS_7F04047A_INDEX_6;
    public static final int ATTRS_7F04047A_INDEX_7;
    public static final int ATTRS_7F04047A_INDEX_8;
    public static final int ATTRS_7F04047A_INDEX_9;
    public static final int ATTRS_7F04047A_INDEX_10;
    public static final int ATTRS_7F04047A_INDEX_11;
    public static final int ATTRS_7F04047A_INDEX_12;
    public static final int ATTRS_7F04047A_INDEX_13;
    public static final int ATTRS_7F04047A_INDEX_14;
    public static final int ATTRS_7F04047A_INDEX_15;
    public static final int ATTRS_7F04047A_INDEX_16;
    public static final int ATTRS_7F04047A_INDEX_17;
    public static final int ATTRS_7F04047A_INDEX_18;
    public static final int ATTRS_7F04047A_INDEX_19;
    public static final int ATTRS_7F04047A_INDEX_20;
    public static final int ATTRS_7F04047A_INDEX_21;
    public static final int ATTRS_7F04047A_INDEX_22;
    public static final int ATTRS_7F04047A_INDEX_23;
    public static final int ATTRS_7F04047A_INDEX_24;
    public static final int ATTRS_7F04047A_INDEX_25;
    /**
     * Sixteen ids with constants naming positions 0 to 10, 12 and 14; the ids at 11, 13 and 15
     * have no named position. For example INDEX_12 selects 2130969106 and INDEX_14 selects
     * 2130969771.
     */
    public static final int[] ATTRS_01010095;
    public static final int ATTRS_01010095_INDEX_0;
    public static final int ATTRS_01010095_INDEX_1;
    public static final int ATTRS_01010095_INDEX_2;
    public static final int ATTRS_01010095_INDEX_3;
    public static final int ATTRS_01010095_INDEX_4;
    public static final int ATTRS_01010095_INDEX_5;
    public static final int ATTRS_01010095_INDEX_6;
    public static final int ATTRS_01010095_INDEX_7;
    public static final int ATTRS_01010095_INDEX_8;
    public static final int ATTRS_01010095_INDEX_9;
    public static final int ATTRS_01010095_INDEX_10;
    public static final int ATTRS_01010095_INDEX_12;
    public static final int ATTRS_01010095_INDEX_14;
    public static final int[] ATTRS_7F0404DD;
    public static final int ATTRS_7F0404DD_INDEX_0;
    /**
     * Sixty-seven ids with constants naming positions 0 to 56 and 59 to 66; positions 57 and 58
     * hold 2130969571 and 2130969574 and have no named position, so INDEX_59 selects 2130969685.
     */
    public static final int[] ATTRS_0101000E_4;
    public static final int ATTRS_0101000E_4_INDEX_0;
    public static final int ATTRS_0101000E_4_INDEX_1;
    public static final int ATTRS_0101000E_4_INDEX_2;
    public static final int ATTRS_0101000E_4_INDEX_3;
    public static final int ATTRS_0101000E_4_INDEX_4;
    public static final int ATTRS_0101000E_4_INDEX_5;
    public static final int ATTRS_0101000E_4_INDEX_6;
    public static final int ATTRS_0101000E_4_INDEX_7;
    public static final int ATTRS_0101000E_4_INDEX_8;
    public static final int ATTRS_0101000E_4_INDEX_9;
    public static final int ATTRS_0101000E_4_INDEX_10;
    public static final int ATTRS_0101000E_4_INDEX_11;
    public static final int ATTRS_0101000E_4_INDEX_12;
    public static final int ATTRS_0101000E_4_INDEX_13;
    public static final int ATTRS_0101000E_4_INDEX_14;
    public static final int ATTRS_0101000E_4_INDEX_15;
    public static final int ATTRS_0101000E_4_INDEX_16;
    public static final int ATTRS_0101000E_4_INDEX_17;
    public static final int ATTRS_0101000E_4_INDEX_18;
    public static final int ATTRS_0101000E_4_INDEX_19;
    public static final int ATTRS_0101000E_4_INDEX_20;
    public static final int ATTRS_0101000E_4_INDEX_21;
    public static final int ATTRS_0101000E_4_INDEX_22;
    public static final int ATTRS_0101000E_4_INDEX_23;
    public static final int ATTRS_0101000E_4_INDEX_24;
    public static final int ATTRS_0101000E_4_INDEX_25;
    public static final int ATTRS_0101000E_4_INDEX_26;
    public static final int ATTRS_0101000E_4_INDEX_27;
    public static final int ATTRS_0101000E_4_INDEX_28;
    public static final int ATTRS_0101000E_4_INDEX_29;
    public static final int ATTRS_0101000E_4_INDEX_30;
    public static final int ATTRS_0101000E_4_INDEX_31;
    public static final int ATTRS_0101000E_4_INDEX_32;
    public static final int ATTRS_0101000E_4_INDEX_33;
    public static final int ATTRS_0101000E_4_INDEX_34;
    public static final int ATTRS_0101000E_4_INDEX_35;
    public static final int ATTRS_0101000E_4_INDEX_36;
    public static final int ATTRS_0101000E_4_INDEX_37;
    public static final int ATTRS_0101000E_4_INDEX_38;
    public static final int ATTRS_0101000E_4_INDEX_39;
    public static final int ATTRS_0101000E_4_INDEX_40;
    public static final int ATTRS_0101000E_4_INDEX_41;
    public static final int ATTRS_0101000E_4_INDEX_42;
    public static final int ATTRS_0101000E_4_INDEX_43;
    public static final int ATTRS_0101000E_4_INDEX_44;
    public static final int ATTRS_0101000E_4_INDEX_45;
    public static final int ATTRS_0101000E_4_INDEX_46;
    public static final int ATTRS_0101000E_4_INDEX_47;
    public static final int ATTRS_0101000E_4_INDEX_48;
    public static final int ATTRS_0101000E_4_INDEX_49;
    public static final int ATTRS_0101000E_4_INDEX_50;
    public static final int ATTRS_0101000E_4_INDEX_51;
    public static final int ATTRS_0101000E_4_INDEX_52;
    public static final int ATTRS_0101000E_4_INDEX_53;
    public static final int ATTRS_0101000E_4_INDEX_54;
    public static final int ATTRS_0101000E_4_INDEX_55;
    public static final int ATTRS_0101000E_4_INDEX_56;
    public static final int ATTRS_0101000E_4_INDEX_59;
    public static final int ATTRS_0101000E_4_INDEX_60;
    public static final int ATTRS_0101000E_4_INDEX_61;
    public static final int ATTRS_0101000E_4_INDEX_62;
    public static final int ATTRS_0101000E_4_INDEX_63;
    public static final int ATTRS_0101000E_4_INDEX_64;
    public static final int ATTRS_0101000E_4_INDEX_65;
    public static final int ATTRS_0101000E_4_INDEX_66;
    /**
     * Three ids with every position named; it shares only its first id, 16842804, with the other
     * ATTRS_01010034 arrays.
     */
    public static final int[] ATTRS_01010034_5;
    public static final int ATTRS_01010034_5_INDEX_0;
    public static final int ATTRS_01010034_5_INDEX_1;
    public static final int ATTRS_01010034_5_INDEX_2;
    /**
     * Thirty ids; positions 5 to 10 hold 2130968900 to 2130968905, which are also positions 3 to 8
     * of ATTRS_7F04004D.
     */
    public static final int[] ATTRS_010100AF_2;
    public static final int[] ATTRS_01010034_6;
    /**
     * Twelve ids; the first eleven, 16843552 to 16843560 followed by 16843770 and 16843840, also
     * occur in ATTRS_010100C4, but starting at a different position.
     */
    public static final int[] ATTRS_01010320;
    public static final int[] ATTRS_010100D0_3;
    /**
     * Five ids; its first, 2130968897, is also the second id of ATTRS_010100D0_2.
     */
    public static final int[] ATTRS_7F040141;
    /**
     * Its first id, 16842752, equals 0x01010000 itself, so the hex part of the name carries an
     * offset of zero.
     */
    public static final int[] ATTRS_01010000;
    public static final int[] ATTRS_010100D4_3;
    public static final int[] ATTRS_010100C4_6;
    public static final int[] ATTRS_010100D0_4;

    static {
        // Runs once, during class initialization, before any field of this class can be read
        // through ordinary access. Each array is assigned before the INDEX constants that refer to
        // its positions, though no assignment here reads another field, so the order of statements
        // does not change any value.
        ATTRS_7F04004D = new int[]{2130968653, 2130968660, 2130968661, 2130968900, 2130968901, 2130968902, 2130968903, 2130968904,
                2130968905, 2130968944, 2130968967, 2130968968, 2130969017, 2130969130, 2130969137, 2130969145,
                2130969146, 2130969150, 2130969169, 2130969208, 2130969334, 2130969445, 2130969504, 2130969512,
                2130969513, 2130969708, 2130969712, 2130969858, 2130969871};
        ATTRS_010100B3 = new int[]{16842931};
        ATTRS_0101013F = new int[]{16843071};
        ATTRS_EMPTY = new int[0];
        ATTRS_7F04004D_2 = new int[]{2130968653, 2130968660, 2130968825, 2130969130, 2130969712, 2130969871};
        ATTRS_7F0401D1 = new int[]{2130969041, 2130969192};
        ATTRS_010100F2 = new int[]{16842994, 2130968739, 2130968740, 2130969323, 2130969324, 2130969436, 2130969584, 2130969598};
        ATTRS_0101011C = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
        ATTRS_010100D0 = new int[]{16842960, 16843161};
        ATTRS_01010199 = new int[]{16843161, 16843849, 16843850, 16843851};
        ATTRS_010100D4 = new int[]{16842964, 16843919, 16844096, 2130969017, 2130969042, 2130969313, 2130969314, 2130969697};
        ATTRS_7F04045B = new int[]{2130969691, 2130969692, 2130969694, 2130969695};
        ATTRS_7F0402DB = new int[]{2130969307, 2130969308, 2130969309};
        // Each value written equals the suffix of its constant; a caller reading
        // ATTRS_7F0402DB[ATTRS_7F0402DB_INDEX_2] gets 2130969309, so reordering the array above
        // requires updating these values with it.
        ATTRS_7F0402DB_INDEX_0 = 0;
        ATTRS_7F0402DB_INDEX_1 = 1;
        ATTRS_7F0402DB_INDEX_2 = 2;
        ATTRS_01010119 = new int[]{16843033, 2130969623, 2130969856, 2130969857};
        ATTRS_01010142 = new int[]{16843074, 2130969850, 2130969851, 2130969852};
        ATTRS_01010034 = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
        ATTRS_01010034_2 = new int[]{16842804, 2130968646, 2130968647, 2130968648, 2130968649, 2130968650, 2130968980, 2130968981,
                2130968982, 2130968983, 2130968985, 2130968986, 2130968987, 2130968988, 2130969021, 2130969075,
                2130969106, 2130969115, 2130969235, 2130969316, 2130969771, 2130969826};
        ATTRS_01010057 = new int[]{16842839, 16842926, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585,
                2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591, 2130968592, 2130968594,
                2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602,
                2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610,
                2130968611, 2130968612, 2130968617, 2130968621, 2130968622, 2130968623, 2130968624, 2130968644,
                2130968713, 2130968732, 2130968733, 2130968734, 2130968735, 2130968736, 2130968742, 2130968743,
                2130968770, 2130968780, 2130968838, 2130968839, 2130968840, 2130968842, 2130968843, 2130968844,
                2130968845, 2130968862, 2130968864, 2130968875, 2130968915, 2130968963, 2130968964, 2130968965,
                2130968970, 2130968975, 2130968992, 2130968993, 2130969014, 2130969015, 2130969016, 2130969145,
                2130969163, 2130969319, 2130969320, 2130969321, 2130969322, 2130969325, 2130969326, 2130969327,
                2130969328, 2130969329, 2130969330, 2130969331, 2130969332, 2130969333, 2130969473, 2130969474,
                2130969475, 2130969503, 2130969505, 2130969525, 2130969527, 2130969528, 2130969529, 2130969561,
                2130969564, 2130969565, 2130969566, 2130969610, 2130969611, 2130969720, 2130969794, 2130969796,
                2130969797, 2130969798, 2130969800, 2130969801, 2130969802, 2130969803, 2130969814, 2130969815,
                2130969873, 2130969874, 2130969876, 2130969877, 2130969947, 2130970000, 2130970001, 2130970002,
                2130970003, 2130970004, 2130970005, 2130970006, 2130970007, 2130970008, 2130970009};
        ATTRS_7F04004E = new int[]{2130968654, 2130968664, 2130968665, 2130968667, 2130968668, 2130968669, 2130969147, 2130969148,
                2130969384, 2130969453, 2130969945, 2130969946};
        ATTRS_7F04004E_INDEX_0 = 0;
        ATTRS_7F04004E_INDEX_1 = 1;
        ATTRS_7F04004E_INDEX_2 = 2;
        ATTRS_7F04004E_INDEX_3 = 3;
        ATTRS_7F04004E_INDEX_4 = 4;
        ATTRS_7F04004E_INDEX_5 = 5;
        ATTRS_7F04004E_INDEX_6 = 6;
        ATTRS_7F04004E_INDEX_7 = 7;
        ATTRS_7F04004E_INDEX_8 = 8;
        ATTRS_7F04004E_INDEX_9 = 9;
        ATTRS_7F04004E_INDEX_10 = 10;
        ATTRS_7F04004E_INDEX_11 = 11;
        ATTRS_01010139 = new int[]{16843065, 2130969135, 2130969187, 2130969396, 2130969577, 2130969579, 2130969886, 2130969889,
                2130969891};
        // Numbering begins at 1 for this array; position 0 of ATTRS_01010139 still holds 16843065
        // and stays reachable only by a literal index.
        ATTRS_01010139_INDEX_1 = 1;
        ATTRS_01010139_INDEX_2 = 2;
        ATTRS_01010139_INDEX_3 = 3;
        ATTRS_01010139_INDEX_4 = 4;
        ATTRS_01010139_INDEX_5 = 5;
        ATTRS_01010139_INDEX_6 = 6;
        ATTRS_01010139_INDEX_7 = 7;
        ATTRS_01010139_INDEX_8 = 8;
        ATTRS_7F040056 = new int[]{2130968662, 2130969017, 2130969059, 2130969060, 2130969061, 2130969062, 2130969063, 2130969138,
                2130969444, 2130969465, 2130969467, 2130969468};
        ATTRS_01010140 = new int[]{16843072, 2130969202};
        ATTRS_01010140_INDEX_0 = 0;
        ATTRS_01010140_INDEX_1 = 1;
        ATTRS_0101011F = new int[]{16843039, 16843040, 16843840, 2130968662, 2130968700, 2130968701, 2130968702, 2130968703,
                2130968704, 2130968706, 2130968707, 2130968708, 2130969121, 2130969340, 2130969341, 2130969342,
                2130969465, 2130969467, 2130969468, 2130969471, 2130969571, 2130969574};
        ATTRS_0101011F_INDEX_0 = 0;
        ATTRS_0101011F_INDEX_1 = 1;
        ATTRS_0101011F_INDEX_2 = 2;
        ATTRS_0101011F_INDEX_3 = 3;
        ATTRS_0101011F_INDEX_4 = 4;
        ATTRS_0101011F_INDEX_5 = 5;
        ATTRS_0101011F_INDEX_6 = 6;
        ATTRS_0101011F_INDEX_7 = 7;
        ATTRS_0101011F_INDEX_8 = 8;
        ATTRS_0101011F_INDEX_9 = 9;
        ATTRS_0101011F_INDEX_10 = 10;
        ATTRS_0101011F_INDEX_11 = 11;
        ATTRS_0101011F_INDEX_12 = 12;
        ATTRS_0101011F_INDEX_13 = 13;
        ATTRS_0101011F_INDEX_14 = 14;
        ATTRS_0101011F_INDEX_15 = 15;
        ATTRS_0101011F_INDEX_16 = 16;
        ATTRS_0101011F_INDEX_17 = 17;
        ATTRS_0101011F_INDEX_18 = 18;
        ATTRS_0101011F_INDEX_19 = 19;
        ATTRS_0101011F_INDEX_20 = 20;
        ATTRS_7F040031 = new int[]{2130968625};
        ATTRS_0101013F_2 = new int[]{16843071, 16843072, 2130968747, 2130968748, 2130968749, 2130968751, 2130968752, 2130968753,
                2130968906, 2130968907, 2130968909, 2130968910, 2130968912};
        ATTRS_01010034_3 = new int[]{16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968773, 2130968774,
                2130968778, 2130968779, 2130968781, 2130968782, 2130968783, 2130968785, 2130968786, 2130968787,
                2130968788, 2130968789, 2130968790, 2130968791, 2130968796, 2130968797, 2130968798, 2130968800,
                2130968818, 2130968819, 2130968820, 2130968821, 2130968822, 2130968823, 2130968824, 2130969031,
                2130969136, 2130969151, 2130969155, 2130969543, 2130969571, 2130969574, 2130969581, 2130969816,
                2130969831};
        // Values jump from 1 to 3 here and from 37 to 39 below, matching the positions named in
        // the declarations; each assigned value must still equal the position it names in the
        // 42-entry array above.
        ATTRS_01010034_3_INDEX_0 = 0;
        ATTRS_01010034_3_INDEX_1 = 1;
        ATTRS_01010034_3_INDEX_3 = 3;
        ATTRS_01010034_3_INDEX_4 = 4;
        ATTRS_01010034_3_INDEX_5 = 5;
        ATTRS_01010034_3_INDEX_6 = 6;
        ATTRS_01010034_3_INDEX_7 = 7;
        ATTRS_01010034_3_INDEX_8 = 8;
        ATTRS_01010034_3_INDEX_9 = 9;
        ATTRS_01010034_3_INDEX_10 = 10;
        ATTRS_01010034_3_INDEX_11 = 11;
        ATTRS_01010034_3_INDEX_12 = 12;
        ATTRS_01010034_3_INDEX_13 = 13;
        ATTRS_01010034_3_INDEX_14 = 14;
        ATTRS_01010034_3_INDEX_15 = 15;
        ATTRS_01010034_3_INDEX_16 = 16;
        ATTRS_01010034_3_INDEX_17 = 17;
        ATTRS_01010034_3_INDEX_18 = 18;
        ATTRS_01010034_3_INDEX_19 = 19;
        ATTRS_01010034_3_INDEX_20 = 20;
        ATTRS_01010034_3_INDEX_21 = 21;
        ATTRS_01010034_3_INDEX_22 = 22;
        ATTRS_01010034_3_INDEX_23 = 23;
        ATTRS_01010034_3_INDEX_24 = 24;
        ATTRS_01010034_3_INDEX_25 = 25;
        ATTRS_01010034_3_INDEX_26 = 26;
        ATTRS_01010034_3_INDEX_27 = 27;
        ATTRS_01010034_3_INDEX_28 = 28;
        ATTRS_01010034_3_INDEX_29 = 29;
        ATTRS_01010034_3_INDEX_30 = 30;
        ATTRS_01010034_3_INDEX_31 = 31;
        ATTRS_01010034_3_INDEX_32 = 32;
        ATTRS_01010034_3_INDEX_33 = 33;
        ATTRS_01010034_3_INDEX_34 = 34;
        ATTRS_01010034_3_INDEX_35 = 35;
        ATTRS_01010034_3_INDEX_36 = 36;
        ATTRS_01010034_3_INDEX_37 = 37;
        ATTRS_01010034_3_INDEX_39 = 39;
        ATTRS_01010034_3_INDEX_40 = 40;
        ATTRS_01010034_3_INDEX_41 = 41;
        ATTRS_7F0400C4 = new int[]{2130968772, 2130968792, 2130968793, 2130968794, 2130969568, 2130969599, 2130969600};
        ATTRS_7F0400C4_INDEX_0 = 0;
        ATTRS_7F0400C4_INDEX_1 = 1;
        ATTRS_7F0400C4_INDEX_2 = 2;
        ATTRS_7F0400C4_INDEX_3 = 3;
        ATTRS_7F0400C4_INDEX_4 = 4;
        ATTRS_7F0400C4_INDEX_5 = 5;
        ATTRS_7F0400C4_INDEX_6 = 6;
        ATTRS_7F040264 = new int[]{2130969188, 2130969190, 2130969191};
        ATTRS_7F040264_INDEX_0 = 0;
        ATTRS_7F040264_INDEX_1 = 1;
        ATTRS_7F040264_INDEX_2 = 2;
        ATTRS_7F0400EE = new int[]{2130968814, 2130968817};
        ATTRS_7F0400EE_INDEX_0 = 0;
        ATTRS_7F0400EE_INDEX_1 = 1;
        ATTRS_7F0400EF = new int[]{2130968815, 2130969372, 2130969569};
        ATTRS_7F0400EF_INDEX_0 = 0;
        ATTRS_7F0400EF_INDEX_1 = 1;
        ATTRS_7F0400EF_INDEX_2 = 2;
        ATTRS_7F0400FD = new int[]{2130968829, 2130968830, 2130968831, 2130968913, 2130969044, 2130969045, 2130969046, 2130969047,
                2130969048, 2130969049, 2130969050, 2130969051, 2130969058, 2130969117, 2130969387, 2130969550,
                2130969552, 2130969698, 2130969858, 2130969860, 2130969861, 2130969868, 2130969872};
        ATTRS_7F04029D = new int[]{2130969245, 2130969246};
        ATTRS_010101A5 = new int[]{16843173, 16843551, 16844359, 2130968626, 2130969231};
        ATTRS_01010107 = new int[]{16843015, 2130968737, 2130968744, 2130968745};
        ATTRS_010100C4 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
                16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
                16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968630, 2130968631,
                2130968695, 2130968696, 2130968697, 2130968766, 2130968895, 2130968896, 2130968979, 2130969086,
                2130969087, 2130969088, 2130969089, 2130969090, 2130969091, 2130969092, 2130969093, 2130969094,
                2130969095, 2130969096, 2130969097, 2130969098, 2130969100, 2130969101, 2130969102, 2130969103,
                2130969104, 2130969126, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252,
                2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260,
                2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268,
                2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276,
                2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969283, 2130969284,
                2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 2130969290, 2130969291, 2130969292,
                2130969294, 2130969295, 2130969296, 2130969297, 2130969298, 2130969299, 2130969300, 2130969301,
                2130969302, 2130969305, 2130969312, 2130969430, 2130969431, 2130969481, 2130969488, 2130969497,
                2130969518, 2130969519, 2130969520, 2130969894, 2130969896, 2130969898, 2130969952};
        ATTRS_010100C4_2 = new int[]{16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997,
                16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699,
                16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968695, 2130968696, 2130968697,
                2130968766, 2130968804, 2130968805, 2130968806, 2130968807, 2130968808, 2130968892, 2130968895,
                2130968896, 2130969086, 2130969087, 2130969088, 2130969089, 2130969090, 2130969091, 2130969092,
                2130969093, 2130969094, 2130969095, 2130969096, 2130969097, 2130969098, 2130969100, 2130969101,
                2130969102, 2130969103, 2130969104, 2130969126, 2130969239, 2130969247, 2130969248, 2130969249,
                2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257,
                2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265,
                2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273,
                2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281,
                2130969282, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289,
                2130969290, 2130969291, 2130969292, 2130969294, 2130969295, 2130969296, 2130969297, 2130969298,
                2130969299, 2130969300, 2130969301, 2130969302, 2130969305, 2130969306, 2130969312};
        ATTRS_7F040142 = new int[]{2130968898, 2130969493};
        ATTRS_010100C4_3 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
                16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554,
                16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
                2130968630, 2130968631, 2130968695, 2130968696, 2130968697, 2130968766, 2130968891, 2130968895,
                2130968896, 2130968961, 2130968979, 2130969086, 2130969087, 2130969088, 2130969089, 2130969090,
                2130969091, 2130969092, 2130969093, 2130969094, 2130969095, 2130969096, 2130969097, 2130969098,
                2130969100, 2130969101, 2130969102, 2130969103, 2130969104, 2130969126, 2130969247, 2130969248,
                2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256,
                2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264,
                2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273,
                2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281,
                2130969282, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969289, 2130969290,
                2130969291, 2130969292, 2130969294, 2130969295, 2130969296, 2130969297, 2130969298, 2130969299,
                2130969300, 2130969301, 2130969302, 2130969305, 2130969312, 2130969430, 2130969431, 2130969481,
                2130969488, 2130969497, 2130969520, 2130969896, 2130969898};
        ATTRS_7F04028E = new int[]{2130969230, 2130969696};
        ATTRS_010100B3_2 = new int[]{16842931, 2130969242, 2130969243, 2130969244, 2130969293, 2130969303, 2130969304};
        ATTRS_7F040042 = new int[]{2130968642, 2130968938, 2130968939, 2130968940, 2130968941, 2130968942, 2130968943, 2130968945,
                2130968946, 2130968947, 2130969393};
        ATTRS_7F04003F = new int[]{2130968639, 2130968640, 2130968692, 2130968837, 2130968984, 2130969120, 2130969609, 2130969838};
        ATTRS_7F0401B9 = new int[]{2130969017};
        ATTRS_7F0400FC = new int[]{2130968828, 2130969017, 2130969052, 2130969136, 2130969581, 2130969594};
        ATTRS_7F04007A = new int[]{2130968698, 2130968699};
        ATTRS_7F04007A_INDEX_0 = 0;
        ATTRS_7F04007A_INDEX_1 = 1;
        ATTRS_0101000E = new int[]{16842766, 2130968662, 2130968663, 2130968712, 2130969017, 2130969031, 2130969064, 2130969065,
                2130969136, 2130969149, 2130969386, 2130969510, 2130969543, 2130969571, 2130969574, 2130969581,
                2130969923};
        // A fresh single-entry array, not a view of ATTRS_7F04007A, so it holds its own copy of
        // 2130968698.
        ATTRS_7F04007A_2 = new int[]{2130968698};
        ATTRS_7F04007A_2_INDEX_0 = 0;
        ATTRS_7F040283 = new int[]{2130969219, 2130969317};
        ATTRS_7F040283_INDEX_0 = 0;
        ATTRS_7F040283_INDEX_1 = 1;
        ATTRS_7F040213 = new int[]{2130969107, 2130969108, 2130969109, 2130969110, 2130969111, 2130969112, 2130969113};
        ATTRS_01010532 = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969105, 2130969114, 2130969115, 2130969116,
                2130969903};
        ATTRS_01010109 = new int[]{16843017, 16843264, 2130969118};
        ATTRS_01010109_INDEX_0 = 0;
        ATTRS_01010109_INDEX_1 = 1;
        ATTRS_01010109_INDEX_2 = 2;
        ATTRS_01010003 = new int[]{16842755, 16842960, 16842961};
        // Two ids; 16842961 sits at position 1 here but at position 2 in ATTRS_01010003.
        ATTRS_01010003_2 = new int[]{16842755, 16842961};
        ATTRS_0101019D = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
                16844049, 16844050, 16844051};
        ATTRS_010101A5_2 = new int[]{16843173, 16844052};
        ATTRS_7F040034 = new int[]{2130968628, 2130968709, 2130968730, 2130968914, 2130968935, 2130969164, 2130969165, 2130969166,
                2130969167, 2130969463, 2130969545, 2130969546, 2130969547, 2130969954};
        ATTRS_7F0402FC = new int[]{2130969340, 2130969341, 2130969342, 2130969465, 2130969467, 2130969468, 2130969471};
        ATTRS_0101031F = new int[]{16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
                16843560, 16843770, 16843840, 2130968937, 2130969119, 2130969430, 2130969432, 2130969894, 2130969896,
                2130969898};
        ATTRS_0101031F_2 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
                16843840, 2130968937, 2130969119, 2130969430, 2130969432, 2130969896, 2130969898, 2130969956,
                2130969957, 2130969958, 2130969959, 2130969960};
        ATTRS_7F040169 = new int[]{2130968937, 2130968979, 2130969119, 2130969228, 2130969432, 2130969481, 2130969483, 2130969484,
                2130969485, 2130969486, 2130969601, 2130969896};
        ATTRS_0101031F_3 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
                16843840, 2130968937, 2130969119, 2130969430, 2130969432, 2130969896, 2130969898, 2130969955,
                2130969956, 2130969957, 2130969958, 2130969959};
        ATTRS_7F04021F = new int[]{2130969119, 2130969432, 2130969433, 2130969434, 2130969455, 2130969457, 2130969458, 2130969900,
                2130969901, 2130969902, 2130969949, 2130969950, 2130969951};
        ATTRS_010100C4_4 = new int[]{16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702,
                2130968695, 2130968696, 2130968697, 2130968766, 2130968895, 2130968896, 2130969126, 2130969247,
                2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255,
                2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263,
                2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271,
                2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279,
                2130969280, 2130969282, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288,
                2130969289, 2130969290, 2130969291, 2130969292, 2130969294, 2130969295, 2130969296, 2130969297,
                2130969298, 2130969299, 2130969300, 2130969301, 2130969302, 2130969305, 2130969312, 2130969385,
                2130969389, 2130969395, 2130969399};
        ATTRS_010100AF = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130968968, 2130968973, 2130969390, 2130969580};
        ATTRS_010100B3_3 = new int[]{16842931, 16842996, 16842997, 16843137};
        ATTRS_7F040250 = new int[]{2130969168, 2130969189};
        ATTRS_010102AC = new int[]{16843436, 16843437};
        ATTRS_7F04004F = new int[]{2130968655, 2130968656, 2130968657, 2130968658};
        ATTRS_7F040300 = new int[]{2130969344, 2130969345, 2130969346, 2130969347, 2130969348, 2130969349};
        ATTRS_01010220 = new int[]{16843296, 2130969596, 2130969597};
        ATTRS_01010220_INDEX_0 = 0;
        ATTRS_01010220_INDEX_1 = 1;
        ATTRS_01010220_INDEX_2 = 2;
        ATTRS_010100D4_2 = new int[]{16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968662, 2130968663, 2130968923,
                2130969017, 2130969150, 2130969152, 2130969153, 2130969154, 2130969156, 2130969157, 2130969543,
                2130969571, 2130969574, 2130969699, 2130969700};
        ATTRS_010100D4_2_INDEX_0 = 0;
        ATTRS_010100D4_2_INDEX_1 = 1;
        ATTRS_010100D4_2_INDEX_2 = 2;
        ATTRS_010100D4_2_INDEX_3 = 3;
        ATTRS_010100D4_2_INDEX_4 = 4;
        ATTRS_010100D4_2_INDEX_5 = 5;
        ATTRS_010100D4_2_INDEX_6 = 6;
        ATTRS_010100D4_2_INDEX_7 = 7;
        ATTRS_010100D4_2_INDEX_8 = 8;
        ATTRS_010100D4_2_INDEX_9 = 9;
        ATTRS_010100D4_2_INDEX_10 = 10;
        ATTRS_010100D4_2_INDEX_11 = 11;
        ATTRS_010100D4_2_INDEX_12 = 12;
        ATTRS_010100D4_2_INDEX_13 = 13;
        ATTRS_010100D4_2_INDEX_14 = 14;
        ATTRS_010100D4_2_INDEX_15 = 15;
        ATTRS_010100D4_2_INDEX_16 = 16;
        // Values jump from 16 to 19, leaving positions 17 and 18 of ATTRS_010100D4_2 without named
        // constants.
        ATTRS_010100D4_2_INDEX_19 = 19;
        ATTRS_010100D4_2_INDEX_20 = 20;
        ATTRS_7F0400C3 = new int[]{2130968771, 2130969568, 2130969600};
        ATTRS_7F0400C3_INDEX_0 = 0;
        ATTRS_7F0400C3_INDEX_1 = 1;
        ATTRS_7F0400C3_INDEX_2 = 2;
        ATTRS_0101020D = new int[]{16843277, 2130968950, 2130968951, 2130968952, 2130968953, 2130969450, 2130969526, 2130970010,
                2130970011, 2130970012};
        ATTRS_0101020D_INDEX_1 = 1;
        ATTRS_0101020D_INDEX_2 = 2;
        ATTRS_0101020D_INDEX_3 = 3;
        ATTRS_0101020D_INDEX_4 = 4;
        ATTRS_0101020D_INDEX_6 = 6;
        ATTRS_0101020D_INDEX_7 = 7;
        ATTRS_0101020D_INDEX_8 = 8;
        ATTRS_0101020D_INDEX_9 = 9;
        ATTRS_010101B7 = new int[]{16843191, 16843192, 16843193, 16843194, 2130969200, 2130969212, 2130969213, 2130969220,
                2130969221, 2130969225};
        ATTRS_010101B7_INDEX_0 = 0;
        ATTRS_010101B7_INDEX_1 = 1;
        ATTRS_010101B7_INDEX_2 = 2;
        ATTRS_010101B7_INDEX_3 = 3;
        ATTRS_010101B7_INDEX_4 = 4;
        ATTRS_010101B7_INDEX_5 = 5;
        ATTRS_010101B7_INDEX_6 = 6;
        ATTRS_010101B7_INDEX_7 = 7;
        ATTRS_010101B7_INDEX_8 = 8;
        ATTRS_010101B7_INDEX_9 = 9;
        ATTRS_010101E5 = new int[]{16843237, 2130968750, 2130968773, 2130968775, 2130968776, 2130968777, 2130968778, 2130969543,
                2130969571, 2130969574, 2130969693, 2130969699, 2130969700};
        ATTRS_7F0400A8 = new int[]{2130968744, 2130968765, 2130969924};
        ATTRS_7F0400A8_INDEX_0 = 0;
        ATTRS_7F0400A8_INDEX_1 = 1;
        ATTRS_7F0400A8_INDEX_2 = 2;
        ATTRS_7F040189 = new int[]{2130968969, 2130968971, 2130968972, 2130968974, 2130969236};
        // Built with two of the three ids of ATTRS_7F0400A8, which shifts 2130969924 from position
        // 2 there to position 1 here.
        ATTRS_7F0400A8_2 = new int[]{2130968744, 2130969924};
        ATTRS_7F0400A8_2_INDEX_0 = 0;
        ATTRS_7F0400A8_2_INDEX_1 = 1;
        ATTRS_7F0403E3 = new int[]{2130969571, 2130969574};
        ATTRS_7F0403E3_INDEX_0 = 0;
        ATTRS_7F0403E3_INDEX_1 = 1;
        ATTRS_010104B6 = new int[]{16843958, 16844159, 2130969316};
        ATTRS_010104B6_INDEX_0 = 0;
        ATTRS_010104B6_INDEX_1 = 1;
        ATTRS_010104B6_INDEX_2 = 2;
        ATTRS_01010034_4 = new int[]{16842804, 16844159, 2130969316};
        ATTRS_01010034_4_INDEX_0 = 0;
        ATTRS_01010034_4_INDEX_1 = 1;
        ATTRS_01010034_4_INDEX_2 = 2;
        ATTRS_7F0400F0 = new int[]{2130968816, 2130969229};
        ATTRS_7F0400F0_INDEX_0 = 0;
        ATTRS_7F0400F0_INDEX_1 = 1;
        ATTRS_7F0402F7 = new int[]{2130969335, 2130969337, 2130969444, 2130969709, 2130969859};
        ATTRS_7F0402F7_INDEX_0 = 0;
        ATTRS_7F0402F7_INDEX_1 = 1;
        ATTRS_7F0402F7_INDEX_2 = 2;
        ATTRS_7F0402F7_INDEX_3 = 3;
        ATTRS_7F0402F7_INDEX_4 = 4;
        ATTRS_0101000E_2 = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
        ATTRS_01010002 = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
                16843235, 16843236, 16843237, 16843375, 2130968593, 2130968613, 2130968615, 2130968627, 2130968899,
                2130969156, 2130969157, 2130969454, 2130969578, 2130969879};
        ATTRS_010100AE = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969509, 2130969702};
        ATTRS_7F040338 = new int[]{2130969400, 2130969401, 2130969402, 2130969403, 2130969404, 2130969405};
        ATTRS_7F040036 = new int[]{2130968630, 2130968631, 2130968979, 2130969429, 2130969431, 2130969481, 2130969518, 2130969519,
                2130969520, 2130969896};
        ATTRS_7F040370 = new int[]{2130969456, 2130969459};
        ATTRS_7F04003C = new int[]{2130968636, 2130968936, 2130969239, 2130969407, 2130969430, 2130969582};
        ATTRS_7F04017A = new int[]{2130968954, 2130969240};
        ATTRS_7F0404A7 = new int[]{2130969767, 2130969768, 2130969769};
        ATTRS_01010155 = new int[]{16843093, 16843097, 16843173, 2130969339, 2130969571};
        ATTRS_01010155_INDEX_0 = 0;
        ATTRS_01010155_INDEX_1 = 1;
        ATTRS_01010155_INDEX_2 = 2;
        ATTRS_01010155_INDEX_3 = 3;
        ATTRS_01010155_INDEX_4 = 4;
        ATTRS_7F040056_2 = new int[]{2130968662, 2130969017, 2130969198, 2130969199, 2130969204, 2130969205, 2130969209, 2130969210,
                2130969211, 2130969223, 2130969224, 2130969225, 2130969234, 2130969391};
        ATTRS_7F040056_2_INDEX_0 = 0;
        ATTRS_7F040056_2_INDEX_1 = 1;
        ATTRS_7F040056_2_INDEX_2 = 2;
        ATTRS_7F040056_2_INDEX_3 = 3;
        ATTRS_7F040056_2_INDEX_4 = 4;
        ATTRS_7F040056_2_INDEX_5 = 5;
        ATTRS_7F040056_2_INDEX_6 = 6;
        ATTRS_7F040056_2_INDEX_7 = 7;
        ATTRS_7F040056_2_INDEX_8 = 8;
        ATTRS_7F040056_2_INDEX_9 = 9;
        ATTRS_7F040056_2_INDEX_10 = 10;
        ATTRS_7F040056_2_INDEX_11 = 11;
        ATTRS_7F040056_2_INDEX_12 = 12;
        ATTRS_7F040056_2_INDEX_13 = 13;
        ATTRS_7F040229 = new int[]{2130969129, 2130969207, 2130969392, 2130969465, 2130969471};
        ATTRS_010100B3_4 = new int[]{16842931, 16842964, 16842973, 16843039, 2130968715, 2130968971, 2130968972, 2130968990,
                2130969017, 2130969129, 2130969199, 2130969201, 2130969203, 2130969204, 2130969205, 2130969206,
                2130969211, 2130969212, 2130969213, 2130969214, 2130969215, 2130969216, 2130969217, 2130969218,
                2130969222, 2130969225, 2130969226, 2130969391, 2130969571, 2130969574, 2130969703, 2130969704,
                2130969705, 2130969706, 2130969880};
        ATTRS_7F0400ED = new int[]{2130968813, 2130969750};
        ATTRS_7F040043 = new int[]{2130968643, 2130968976, 2130968977, 2130968978, 2130969315, 2130969381, 2130969388, 2130969435,
                2130969448, 2130969461, 2130969544, 2130969617, 2130969618, 2130969619, 2130969620, 2130969621,
                2130969881, 2130969882, 2130969883};
        ATTRS_01010176 = new int[]{16843126, 16843465, 2130969462};
        ATTRS_7F04045A = new int[]{2130969690};
        ATTRS_010100DC = new int[]{16842972, 16843551, 2130969281, 2130969430, 2130969952};
        ATTRS_7F04031C = new int[]{2130969372};
        ATTRS_7F04031C_INDEX_0 = 0;
        ATTRS_7F040335 = new int[]{2130969397, 2130969927};
        ATTRS_7F040378 = new int[]{2130969464, 2130969470};
        ATTRS_010100C4_5 = new int[]{16842948, 16842987, 16842993, 2130969066, 2130969067, 2130969068, 2130969069, 2130969070,
                2130969241, 2130969541, 2130969607, 2130969682};
        ATTRS_7F040269 = new int[]{2130969193};
        ATTRS_7F040081 = new int[]{2130968705};
        ATTRS_7F040081_INDEX_0 = 0;
        ATTRS_010100DA = new int[]{16842970, 16843039, 16843296, 16843364, 2130968818, 2130968890, 2130968956, 2130969122,
                2130969158, 2130969238, 2130969521, 2130969522, 2130969559, 2130969560, 2130969707, 2130969716,
                2130969953};
        ATTRS_7F040156 = new int[]{2130968918, 2130968919, 2130968920, 2130968921, 2130968922, 2130968924, 2130968925, 2130968926,
                2130968927, 2130968928};
        ATTRS_7F040156_INDEX_0 = 0;
        ATTRS_7F040156_INDEX_1 = 1;
        ATTRS_7F040156_INDEX_2 = 2;
        ATTRS_7F040156_INDEX_3 = 3;
        ATTRS_7F040156_INDEX_4 = 4;
        ATTRS_7F040156_INDEX_5 = 5;
        ATTRS_7F040156_INDEX_6 = 6;
        ATTRS_7F040156_INDEX_7 = 7;
        ATTRS_7F040156_INDEX_8 = 8;
        ATTRS_7F040156_INDEX_9 = 9;
        ATTRS_7F04014A = new int[]{2130968906, 2130968907, 2130968908, 2130968909, 2130968910, 2130968911, 2130968912, 2130969571,
                2130969574, 2130969699, 2130969700};
        ATTRS_7F04014A_INDEX_0 = 0;
        ATTRS_7F04014A_INDEX_1 = 1;
        ATTRS_7F04014A_INDEX_2 = 2;
        ATTRS_7F04014A_INDEX_3 = 3;
        ATTRS_7F04014A_INDEX_4 = 4;
        ATTRS_7F04014A_INDEX_5 = 5;
        ATTRS_7F04014A_INDEX_6 = 6;
        // Values jump from 6 to 9, matching the declarations; positions 7 and 8 of ATTRS_7F04014A
        // are left without named constants.
        ATTRS_7F04014A_INDEX_9 = 9;
        ATTRS_7F04014A_INDEX_10 = 10;
        ATTRS_0101000E_3 = new int[]{16842766, 16842788, 16843078, 16843486, 16843487, 2130969127, 2130969128, 2130969232, 2130969233,
                2130969839, 2130969840, 2130969841, 2130969842, 2130969843, 2130969847, 2130969848, 2130969849,
                2130969853, 2130969886, 2130969887, 2130969888, 2130969890};
        ATTRS_7F040403 = new int[]{2130969603, 2130969604, 2130969605};
        ATTRS_0101011F_2 = new int[]{16843039, 2130968614, 2130968632, 2130968659, 2130968662, 2130968663, 2130969017, 2130969382};
        ATTRS_0101011F_2_INDEX_0 = 0;
        ATTRS_0101011F_2_INDEX_1 = 1;
        ATTRS_0101011F_2_INDEX_2 = 2;
        ATTRS_0101011F_2_INDEX_3 = 3;
        ATTRS_0101011F_2_INDEX_4 = 4;
        ATTRS_0101011F_2_INDEX_5 = 5;
        ATTRS_0101011F_2_INDEX_6 = 6;
        ATTRS_0101011F_2_INDEX_7 = 7;
        ATTRS_010100B2 = new int[]{16842930, 16843126, 16843131, 16843362, 2130969504};
        ATTRS_010100D0_2 = new int[]{16842960, 2130968897};
        ATTRS_0101011C_2 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
        ATTRS_01010199_2 = new int[]{16843161};
        ATTRS_7F04017D = new int[]{2130968957};
        ATTRS_01010124 = new int[]{16843044, 16843045, 16843074, 2130969583, 2130969616, 2130969718, 2130969719, 2130969721,
                2130969844, 2130969845, 2130969846, 2130969885, 2130969892, 2130969893};
        ATTRS_7F040544 = new int[]{2130969924};
        ATTRS_01010002_2 = new int[]{16842754, 16842994, 16843087};
        ATTRS_7F04047A = new int[]{2130969722, 2130969723, 2130969724, 2130969725, 2130969726, 2130969727, 2130969728, 2130969729,
                2130969730, 2130969731, 2130969732, 2130969733, 2130969734, 2130969735, 2130969736, 2130969737,
                2130969738, 2130969739, 2130969740, 2130969741, 2130969742, 2130969743, 2130969745, 2130969747,
                2130969748, 2130969749};
        ATTRS_7F04047A_INDEX_0 = 0;
        ATTRS_7F04047A_INDEX_1 = 1;
        ATTRS_7F04047A_INDEX_2 = 2;
        ATTRS_7F04047A_INDEX_3 = 3;
        ATTRS_7F04047A_INDEX_4 = 4;
        ATTRS_7F04047A_INDEX_5 = 5;
        ATTRS_7F04047A_INDEX_6 = 6;
        ATTRS_7F04047A_INDEX_7 = 7;
        ATTRS_7F04047A_INDEX_8 = 8;
        ATTRS_7F04047A_INDEX_9 = 9;
        ATTRS_7F04047A_INDEX_10 = 10;
        ATTRS_7F04047A_INDEX_11 = 11;
        ATTRS_7F04047A_INDEX_12 = 12;
        ATTRS_7F04047A_INDEX_13 = 13;
        ATTRS_7F04047A_INDEX_14 = 14;
        ATTRS_7F04047A_INDEX_15 = 15;
        ATTRS_7F04047A_INDEX_16 = 16;
        ATTRS_7F04047A_INDEX_17 = 17;
        ATTRS_7F04047A_INDEX_18 = 18;
        ATTRS_7F04047A_INDEX_19 = 19;
        ATTRS_7F04047A_INDEX_20 = 20;
        ATTRS_7F04047A_INDEX_21 = 21;
        ATTRS_7F04047A_INDEX_22 = 22;
        ATTRS_7F04047A_INDEX_23 = 23;
        ATTRS_7F04047A_INDEX_24 = 24;
        ATTRS_7F04047A_INDEX_25 = 25;
        ATTRS_01010095 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
                16843108, 16843692, 16844165, 2130969106, 2130969115, 2130969771, 2130969826};
        ATTRS_01010095_INDEX_0 = 0;
        ATTRS_01010095_INDEX_1 = 1;
        ATTRS_01010095_INDEX_2 = 2;
        ATTRS_01010095_INDEX_3 = 3;
        ATTRS_01010095_INDEX_4 = 4;
        ATTRS_01010095_INDEX_5 = 5;
        ATTRS_01010095_INDEX_6 = 6;
        ATTRS_01010095_INDEX_7 = 7;
        ATTRS_01010095_INDEX_8 = 8;
        ATTRS_01010095_INDEX_9 = 9;
        ATTRS_01010095_INDEX_10 = 10;
        // After 10, only positions 12 and 14 receive constants, selecting 2130969106 and
        // 2130969771 from the sixteen ids above.
        ATTRS_01010095_INDEX_12 = 12;
        ATTRS_01010095_INDEX_14 = 14;
        ATTRS_7F0404DD = new int[]{2130969821};
        ATTRS_7F0404DD_INDEX_0 = 0;
        ATTRS_0101000E_4 = new int[]{16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968719, 2130968720,
                2130968721, 2130968722, 2130968723, 2130968724, 2130968725, 2130968726, 2130968727, 2130968728,
                2130968729, 2130968929, 2130968930, 2130968931, 2130968932, 2130968933, 2130968934, 2130969023,
                2130969024, 2130969025, 2130969026, 2130969027, 2130969028, 2130969033, 2130969034, 2130969035,
                2130969036, 2130969037, 2130969038, 2130969039, 2130969043, 2130969131, 2130969132, 2130969133,
                2130969134, 2130969141, 2130969142, 2130969143, 2130969144, 2130969476, 2130969477, 2130969478,
                2130969479, 2130969480, 2130969490, 2130969491, 2130969492, 2130969506, 2130969507, 2130969508,
                2130969571, 2130969574, 2130969685, 2130969686, 2130969687, 2130969688, 2130969689, 2130969713,
                2130969714, 2130969715};
        ATTRS_0101000E_4_INDEX_0 = 0;
        ATTRS_0101000E_4_INDEX_1 = 1;
        ATTRS_0101000E_4_INDEX_2 = 2;
        ATTRS_0101000E_4_INDEX_3 = 3;
        ATTRS_0101000E_4_INDEX_4 = 4;
        ATTRS_0101000E_4_INDEX_5 = 5;
        ATTRS_0101000E_4_INDEX_6 = 6;
        ATTRS_0101000E_4_INDEX_7 = 7;
        ATTRS_0101000E_4_INDEX_8 = 8;
        ATTRS_0101000E_4_INDEX_9 = 9;
        ATTRS_0101000E_4_INDEX_10 = 10;
        ATTRS_0101000E_4_INDEX_11 = 11;
        ATTRS_0101000E_4_INDEX_12 = 12;
        ATTRS_0101000E_4_INDEX_13 = 13;
        ATTRS_0101000E_4_INDEX_14 = 14;
        ATTRS_0101000E_4_INDEX_15 = 15;
        ATTRS_0101000E_4_INDEX_16 = 16;
        ATTRS_0101000E_4_INDEX_17 = 17;
        ATTRS_0101000E_4_INDEX_18 = 18;
        ATTRS_0101000E_4_INDEX_19 = 19;
        ATTRS_0101000E_4_INDEX_20 = 20;
        ATTRS_0101000E_4_INDEX_21 = 21;
        ATTRS_0101000E_4_INDEX_22 = 22;
        ATTRS_0101000E_4_INDEX_23 = 23;
        ATTRS_0101000E_4_INDEX_24 = 24;
        ATTRS_0101000E_4_INDEX_25 = 25;
        ATTRS_0101000E_4_INDEX_26 = 26;
        ATTRS_0101000E_4_INDEX_27 = 27;
        ATTRS_0101000E_4_INDEX_28 = 28;
        ATTRS_0101000E_4_INDEX_29 = 29;
        ATTRS_0101000E_4_INDEX_30 = 30;
        ATTRS_0101000E_4_INDEX_31 = 31;
        ATTRS_0101000E_4_INDEX_32 = 32;
        ATTRS_0101000E_4_INDEX_33 = 33;
        ATTRS_0101000E_4_INDEX_34 = 34;
        ATTRS_0101000E_4_INDEX_35 = 35;
        ATTRS_0101000E_4_INDEX_36 = 36;
        ATTRS_0101000E_4_INDEX_37 = 37;
        ATTRS_0101000E_4_INDEX_38 = 38;
        ATTRS_0101000E_4_INDEX_39 = 39;
        ATTRS_0101000E_4_INDEX_40 = 40;
        ATTRS_0101000E_4_INDEX_41 = 41;
        ATTRS_0101000E_4_INDEX_42 = 42;
        ATTRS_0101000E_4_INDEX_43 = 43;
        ATTRS_0101000E_4_INDEX_44 = 44;
        ATTRS_0101000E_4_INDEX_45 = 45;
        ATTRS_0101000E_4_INDEX_46 = 46;
        ATTRS_0101000E_4_INDEX_47 = 47;
        ATTRS_0101000E_4_INDEX_48 = 48;
        ATTRS_0101000E_4_INDEX_49 = 49;
        ATTRS_0101000E_4_INDEX_50 = 50;
        ATTRS_0101000E_4_INDEX_51 = 51;
        ATTRS_0101000E_4_INDEX_52 = 52;
        ATTRS_0101000E_4_INDEX_53 = 53;
        ATTRS_0101000E_4_INDEX_54 = 54;
        ATTRS_0101000E_4_INDEX_55 = 55;
        ATTRS_0101000E_4_INDEX_56 = 56;
        // Values jump from 56 to 59, so the ids at positions 57 and 58, 2130969571 and 2130969574,
        // can be read only by literal index.
        ATTRS_0101000E_4_INDEX_59 = 59;
        ATTRS_0101000E_4_INDEX_60 = 60;
        ATTRS_0101000E_4_INDEX_61 = 61;
        ATTRS_0101000E_4_INDEX_62 = 62;
        ATTRS_0101000E_4_INDEX_63 = 63;
        ATTRS_0101000E_4_INDEX_64 = 64;
        ATTRS_0101000E_4_INDEX_65 = 65;
        ATTRS_0101000E_4_INDEX_66 = 66;
        ATTRS_01010034_5 = new int[]{16842804, 2130969029, 2130969030};
        ATTRS_01010034_5_INDEX_0 = 0;
        ATTRS_01010034_5_INDEX_1 = 1;
        ATTRS_01010034_5_INDEX_2 = 2;
        ATTRS_010100AF_2 = new int[]{16842927, 16843072, 2130968738, 2130968826, 2130968827, 2130968900, 2130968901, 2130968902,
                2130968903, 2130968904, 2130968905, 2130969334, 2130969336, 2130969383, 2130969391, 2130969442,
                2130969443, 2130969504, 2130969708, 2130969710, 2130969711, 2130969858, 2130969862, 2130969863,
                2130969864, 2130969865, 2130969866, 2130969867, 2130969869, 2130969870};
        ATTRS_01010034_6 = new int[]{16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968662};
        ATTRS_01010320 = new int[]{16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
                16843770, 16843840, 2130969894};
        ATTRS_010100D0_3 = new int[]{16842960, 2130968651, 2130968893, 2130968894, 2130969012, 2130969240, 2130969427, 2130969481,
                2130969683, 2130969895, 2130969897};
        ATTRS_7F040141 = new int[]{2130968897, 2130969535, 2130969536, 2130969537, 2130969538};
        ATTRS_01010000 = new int[]{16842752, 16842970, 2130969466, 2130969469, 2130969836};
        ATTRS_010100D4_3 = new int[]{16842964, 2130968662, 2130968663};
        // Single id, 16842948, which also opens ATTRS_010100C4 and its other variants.
        ATTRS_010100C4_6 = new int[]{16842948};
        // Last assignment of the block; its first id, 16842960, is shared with ATTRS_010100D0 and
        // the other ATTRS_010100D0 arrays, and it carries no index constants.
        ATTRS_010100D0_4 = new int[]{16842960, 16842994, 16842995};
    }
}
