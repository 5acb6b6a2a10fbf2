/*
 * Holds reference tables for four quantities, AE_MEAN, AE_SD, PE_MEAN and PE_SD, for each age from
 * 15 through 75 and for two sex codes, and copies one code's set into four working arrays on
 * request. The per-age values live in separately named instance fields. The constructor only
 * allocates the four arrays, which stay all zero until SetReference runs. SetReference then copies
 * into every slot of all four arrays, from the male-suffixed fields for sex 0 or the
 * female-suffixed fields for sex 1. Callers must construct, call SetReference, and only then read
 * an array at index age minus 15; calling SetReference again with the other code switches the
 * tables in place.
 */
package kr.co.telrerix.smartpulse_s.service;

/**
 * Every field is a package-private, non-final instance field. Each Reference therefore carries its
 * own copy of all 488 per-age values (eight tables of 61) plus the four arrays. No accessor
 * methods are shown; code in the same package reads the arrays, or overwrites any value, by
 * touching the fields directly.
 */
public class Reference {

    /**
     * Count of ages from 15 to 75 inclusive: 75 − 15 + 1 = 61. Field initializers run before the
     * constructor body, so this value is in place when it sizes the arrays. It also matches the 61
     * writes per array in SetReference, whose highest index is 60 (age 75). Raising it alone
     * leaves the extra slots at zero; lowering it below 61 makes SetReference throw
     * ArrayIndexOutOfBoundsException on the write to slot 60.
     */
    int REF_NUM =  61;

    /**
     * The four working arrays, indexed by age minus 15: age 15 is slot 0, age 40 is slot 25 and
     * age 75 is slot 60. They hold zeros until SetReference fills them. An age below 15 or above
     * 75 gives an index outside 0..60, and reading it throws ArrayIndexOutOfBoundsException, so
     * callers must keep ages in that range.
     */
    double[] AE_MEAN, AE_SD, PE_MEAN, PE_SD;
    /**
     * Male AE_MEAN table, one field per age from 15 to 75, all negative. It starts at -1 for ages
     * 15–17 and dips to -1.03. It then climbs back to -0.62 at 75. Because of that early dip the
     * sequence is not monotonic, so code that searches or interpolates it must not assume sorted
     * order.
     */
    double AE_MEAN_M_15 = -1;
    double AE_MEAN_M_16 = -1;
    double AE_MEAN_M_17 = -1;
    /**
     * From here the values drop below -1: ages 18 and 19 share -1.01. Across the table,
     * neighbouring ages differ by at most 0.02, as between 72 (-0.67) and 73 (-0.65).
     */
    double AE_MEAN_M_18 = -1.01;
    double AE_MEAN_M_19 = -1.01;
    double AE_MEAN_M_20 = -1.02;
    /**
     * Bottom of the male AE_MEAN curve: -1.03 is held for the six ages 21 through 26, and the rise
     * toward zero starts at 27 with -1.02.
     */
    double AE_MEAN_M_21 = -1.03;
    double AE_MEAN_M_22 = -1.03;
    double AE_MEAN_M_23 = -1.03;
    double AE_MEAN_M_24 = -1.03;
    double AE_MEAN_M_25 = -1.03;
    double AE_MEAN_M_26 = -1.03;
    double AE_MEAN_M_27 = -1.02;
    double AE_MEAN_M_28 = -1.02;
    double AE_MEAN_M_29 = -1.01;
    double AE_MEAN_M_30 = -1.01;
    double AE_MEAN_M_31 = -1;
    double AE_MEAN_M_32 = -0.99;
    double AE_MEAN_M_33 = -0.99;
    double AE_MEAN_M_34 = -0.98;
    double AE_MEAN_M_35 = -0.97;
    double AE_MEAN_M_36 = -0.96;
    double AE_MEAN_M_37 = -0.95;
    double AE_MEAN_M_38 = -0.94;
    double AE_MEAN_M_39 = -0.93;
    double AE_MEAN_M_40 = -0.93;
    double AE_MEAN_M_41 = -0.92;
    double AE_MEAN_M_42 = -0.91;
    double AE_MEAN_M_43 = -0.9;
    double AE_MEAN_M_44 = -0.89;
    double AE_MEAN_M_45 = -0.88;
    double AE_MEAN_M_46 = -0.87;
    double AE_MEAN_M_47 = -0.87;
    double AE_MEAN_M_48 = -0.86;
    double AE_MEAN_M_49 = -0.85;
    /**
     * Age 50 lands in slot 35. Worked example: a male aged 50 reads AE_MEAN[50 − 15] = AE_MEAN[35]
     * = -0.84 after SetReference(0).
     */
    double AE_MEAN_M_50 = -0.84;
    double AE_MEAN_M_51 = -0.84;
    double AE_MEAN_M_52 = -0.83;
    double AE_MEAN_M_53 = -0.82;
    double AE_MEAN_M_54 = -0.82;
    double AE_MEAN_M_55 = -0.81;
    double AE_MEAN_M_56 = -0.8;
    double AE_MEAN_M_57 = -0.8;
    double AE_MEAN_M_58 = -0.79;
    double AE_MEAN_M_59 = -0.79;
    double AE_MEAN_M_60 = -0.78;
    double AE_MEAN_M_61 = -0.77;
    double AE_MEAN_M_62 = -0.76;
    double AE_MEAN_M_63 = -0.76;
    double AE_MEAN_M_64 = -0.75;
    double AE_MEAN_M_65 = -0.74;
    double AE_MEAN_M_66 = -0.73;
    double AE_MEAN_M_67 = -0.72;
    double AE_MEAN_M_68 = -0.71;
    double AE_MEAN_M_69 = -0.7;
    double AE_MEAN_M_70 = -0.69;
    double AE_MEAN_M_71 = -0.68;
    double AE_MEAN_M_72 = -0.67;
    double AE_MEAN_M_73 = -0.65;
    double AE_MEAN_M_74 = -0.63;
    /**
     * Age 75, the last male AE_MEAN entry, which SetReference copies into AE_MEAN[60] for sex 0.
     * No field covers any older age.
     */
    double AE_MEAN_M_75 = -0.62;

    /**
     * Male AE_SD table. It takes only four distinct values, each 0.01 apart: 0.22 for ages 15–29,
     * 0.21 for 30–39, 0.2 for 40–59 and 0.19 for 60–75.
     */
    double AE_SD_M_15 = .22;
    double AE_SD_M_16 = .22;
    double AE_SD_M_17 = .22;
    double AE_SD_M_18 = .22;
    double AE_SD_M_19 = .22;
    double AE_SD_M_20 = .22;
    double AE_SD_M_21 = .22;
    double AE_SD_M_22 = .22;
    double AE_SD_M_23 = .22;
    double AE_SD_M_24 = .22;
    double AE_SD_M_25 = .22;
    double AE_SD_M_26 = .22;
    double AE_SD_M_27 = .22;
    double AE_SD_M_28 = .22;
    double AE_SD_M_29 = .22;
    /**
     * Age 30 is the first entry at 0.21. The boundaries at 30, 40 and 60 are the only places where
     * this table changes value.
     */
    double AE_SD_M_30 = .21;
    double AE_SD_M_31 = .21;
    double AE_SD_M_32 = .21;
    double AE_SD_M_33 = .21;
    double AE_SD_M_34 = .21;
    double AE_SD_M_35 = .21;
    double AE_SD_M_36 = .21;
    double AE_SD_M_37 = .21;
    double AE_SD_M_38 = .21;
    double AE_SD_M_39 = .21;
    /**
     * From age 40 (slot 25) the value is 0.2 for twenty consecutive ages, through age 59 (slot
     * 44).
     */
    double AE_SD_M_40 = .2;
    double AE_SD_M_41 = .2;
    double AE_SD_M_42 = .2;
    double AE_SD_M_43 = .2;
    double AE_SD_M_44 = .2;
    double AE_SD_M_45 = .2;
    double AE_SD_M_46 = .2;
    double AE_SD_M_47 = .2;
    double AE_SD_M_48 = .2;
    double AE_SD_M_49 = .2;
    double AE_SD_M_50 = .2;
    double AE_SD_M_51 = .2;
    double AE_SD_M_52 = .2;
    double AE_SD_M_53 = .2;
    double AE_SD_M_54 = .2;
    double AE_SD_M_55 = .2;
    double AE_SD_M_56 = .2;
    double AE_SD_M_57 = .2;
    double AE_SD_M_58 = .2;
    double AE_SD_M_59 = .2;
    /**
     * From age 60 onward every entry is 0.19, so slots 45 through 60 of AE_SD hold the same value
     * after a sex-0 call.
     */
    double AE_SD_M_60 = .19;
    double AE_SD_M_61 = .19;
    double AE_SD_M_62 = .19;
    double AE_SD_M_63 = .19;
    double AE_SD_M_64 = .19;
    double AE_SD_M_65 = .19;
    double AE_SD_M_66 = .19;
    double AE_SD_M_67 = .19;
    double AE_SD_M_68 = .19;
    double AE_SD_M_69 = .19;
    double AE_SD_M_70 = .19;
    double AE_SD_M_71 = .19;
    double AE_SD_M_72 = .19;
    double AE_SD_M_73 = .19;
    double AE_SD_M_74 = .19;
    double AE_SD_M_75 = .19;


    /**
     * Female AE_MEAN table for ages 15 to 75. Unlike the male table it never decreases with age:
     * it rises from -0.98 at 15 to -0.66 at 67 and holds there. Compared with the male table at
     * the same age it is higher in the middle years, for example -0.83 against -0.93 at age 40,
     * but from age 73 on the male values are the higher ones.
     */
    double AE_MEAN_F_15 = -.98;
    double AE_MEAN_F_16 = -.98;
    double AE_MEAN_F_17 = -.98;
    double AE_MEAN_F_18 = -.98;
    double AE_MEAN_F_19 = -.97;
    double AE_MEAN_F_20 = -.97;
    double AE_MEAN_F_21 = -.97;
    double AE_MEAN_F_22 = -.96;
    double AE_MEAN_F_23 = -.96;
    double AE_MEAN_F_24 = -.96;
    double AE_MEAN_F_25 = -.95;
    double AE_MEAN_F_26 = -.94;
    double AE_MEAN_F_27 = -.94;
    double AE_MEAN_F_28 = -.93;
    double AE_MEAN_F_29 = -.92;
    double AE_MEAN_F_30 = -.91;
    double AE_MEAN_F_31 = -.91;
    double AE_MEAN_F_32 = -.9;
    double AE_MEAN_F_33 = -.89;
    double AE_MEAN_F_34 = -.88;
    double AE_MEAN_F_35 = -.87;
    double AE_MEAN_F_36 = -.86;
    double AE_MEAN_F_37 = -.85;
    double AE_MEAN_F_38 = -.84;
    double AE_MEAN_F_39 = -.84;
    double AE_MEAN_F_40 = -.83;
    double AE_MEAN_F_41 = -.82;
    double AE_MEAN_F_42 = -.81;
    double AE_MEAN_F_43 = -.8;
    double AE_MEAN_F_44 = -.79;
    double AE_MEAN_F_45 = -.78;
    double AE_MEAN_F_46 = -.77;
    double AE_MEAN_F_47 = -.76;
    double AE_MEAN_F_48 = -.76;
    double AE_MEAN_F_49 = -.75;
    double AE_MEAN_F_50 = -.74;
    double AE_MEAN_F_51 = -.73;
    double AE_MEAN_F_52 = -.73;
    double AE_MEAN_F_53 = -.72;
    double AE_MEAN_F_54 = -.71;
    double AE_MEAN_F_55 = -.71;
    double AE_MEAN_F_56 = -.7;
    double AE_MEAN_F_57 = -.7;
    double AE_MEAN_F_58 = -.69;
    double AE_MEAN_F_59 = -.69;
    double AE_MEAN_F_60 = -.68;
    double AE_MEAN_F_61 = -.68;
    double AE_MEAN_F_62 = -.67;
    /**
     * The female curve flattens here. It is -0.67 for ages 62–66 and -0.66 for ages 67–75, so its
     * last fourteen entries span only 0.01.
     */
    double AE_MEAN_F_63 = -.67;
    double AE_MEAN_F_64 = -.67;
    double AE_MEAN_F_65 = -.67;
    double AE_MEAN_F_66 = -.67;
    double AE_MEAN_F_67 = -.66;
    double AE_MEAN_F_68 = -.66;
    double AE_MEAN_F_69 = -.66;
    double AE_MEAN_F_70 = -.66;
    double AE_MEAN_F_71 = -.66;
    double AE_MEAN_F_72 = -.66;
    double AE_MEAN_F_73 = -.66;
    double AE_MEAN_F_74 = -.66;
    /**
     * Age 75, copied into AE_MEAN[60] for sex 1; with the male table that slot would hold -0.62
     * instead.
     */
    double AE_MEAN_F_75 = -.66;

    /**
     * Female AE_SD table. Its values equal AE_SD_M age for age: 0.22, 0.21, 0.2 and 0.19, with the
     * same boundaries at 30, 40 and 60. As a result, the AE_SD array holds the same numbers
     * whichever sex code SetReference receives.
     */
    double AE_SD_F_15 = .22;
    double AE_SD_F_16 = .22;
    double AE_SD_F_17 = .22;
    double AE_SD_F_18 = .22;
    double AE_SD_F_19 = .22;
    double AE_SD_F_20 = .22;
    double AE_SD_F_21 = .22;
    double AE_SD_F_22 = .22;
    double AE_SD_F_23 = .22;
    double AE_SD_F_24 = .22;
    double AE_SD_F_25 = .22;
    double AE_SD_F_26 = .22;
    double AE_SD_F_27 = .22;
    double AE_SD_F_28 = .22;
    double AE_SD_F_29 = .22;
    double AE_SD_F_30 = .21;
    double AE_SD_F_31 = .21;
    double AE_SD_F_32 = .21;
    double AE_SD_F_33 = .21;
    double AE_SD_F_34 = .21;
    double AE_SD_F_35 = .21;
    double AE_SD_F_36 = .21;
    double AE_SD_F_37 = .21;
    double AE_SD_F_38 = .21;
    double AE_SD_F_39 = .21;
    double AE_SD_F_40 = .2;
    double AE_SD_F_41 = .2;
    double AE_SD_F_42 = .2;
    double AE_SD_F_43 = .2;
    double AE_SD_F_44 = .2;
    double AE_SD_F_45 = .2;
    double AE_SD_F_46 = .2;
    double AE_SD_F_47 = .2;
    double AE_SD_F_48 = .2;
    double AE_SD_F_49 = .2;
    double AE_SD_F_50 = .2;
    double AE_SD_F_51 = .2;
    double AE_SD_F_52 = .2;
    double AE_SD_F_53 = .2;
    double AE_SD_F_54 = .2;
    double AE_SD_F_55 = .2;
    double AE_SD_F_56 = .2;
    double AE_SD_F_57 = .2;
    double AE_SD_F_58 = .2;
    double AE_SD_F_59 = .2;
    double AE_SD_F_60 = .19;
    double AE_SD_F_61 = .19;
    double AE_SD_F_62 = .19;
    double AE_SD_F_63 = .19;
    double AE_SD_F_64 = .19;
    double AE_SD_F_65 = .19;
    double AE_SD_F_66 = .19;
    double AE_SD_F_67 = .19;
    double AE_SD_F_68 = .19;
    double AE_SD_F_69 = .19;
    double AE_SD_F_70 = .19;
    double AE_SD_F_71 = .19;
    double AE_SD_F_72 = .19;
    double AE_SD_F_73 = .19;
    double AE_SD_F_74 = .19;
    double AE_SD_F_75 = .19;

    /**
     * Male PE_MEAN table, all negative and never increasing with age. It is -0.1 for ages 15–20,
     * then drops mostly by 0.01 per year. It reaches -0.47, which holds from 68 through 75. Age 40
     * gives -0.28.
     */
    double PE_MEAN_M_15 = -.1;
    double PE_MEAN_M_16 = -.1;
    double PE_MEAN_M_17 = -.1;
    double PE_MEAN_M_18 = -.1;
    double PE_MEAN_M_19 = -.1;
    double PE_MEAN_M_20 = -.1;
    double PE_MEAN_M_21 = -.11;
    double PE_MEAN_M_22 = -.11;
    double PE_MEAN_M_23 = -.12;
    double PE_MEAN_M_24 = -.12;
    double PE_MEAN_M_25 = -.13;
    double PE_MEAN_M_26 = -.14;
    double PE_MEAN_M_27 = -.14;
    double PE_MEAN_M_28 = -.15;
    double PE_MEAN_M_29 = -.16;
    double PE_MEAN_M_30 = -.17;
    double PE_MEAN_M_31 = -.18;
    double PE_MEAN_M_32 = -.19;
    double PE_MEAN_M_33 = -.2;
    double PE_MEAN_M_34 = -.21;
    double PE_MEAN_M_35 = -.22;
    double PE_MEAN_M_36 = -.23;
    double PE_MEAN_M_37 = -.24;
    /**
     * The only 0.02 step in this table: age 37 is -0.24 and age 38 is -0.26. Everywhere else,
     * neighbouring ages differ by 0 or 0.01.
     */
    double PE_MEAN_M_38 = -.26;
    double PE_MEAN_M_39 = -.27;
    double PE_MEAN_M_40 = -.28;
    double PE_MEAN_M_41 = -.29;
    double PE_MEAN_M_42 = -.3;
    double PE_MEAN_M_43 = -.31;
    double PE_MEAN_M_44 = -.32;
    double PE_MEAN_M_45 = -.33;
    double PE_MEAN_M_46 = -.34;
    double PE_MEAN_M_47 = -.35;
    double PE_MEAN_M_48 = -.36;
    double PE_MEAN_M_49 = -.37;
    double PE_MEAN_M_50 = -.38;
    double PE_MEAN_M_51 = -.38;
    double PE_MEAN_M_52 = -.39;
    double PE_MEAN_M_53 = -.4;
    double PE_MEAN_M_54 = -.41;
    double PE_MEAN_M_55 = -.41;
    double PE_MEAN_M_56 = -.42;
    double PE_MEAN_M_57 = -.43;
    double PE_MEAN_M_58 = -.43;
    double PE_MEAN_M_59 = -.44;
    double PE_MEAN_M_60 = -.44;
    double PE_MEAN_M_61 = -.45;
    double PE_MEAN_M_62 = -.45;
    double PE_MEAN_M_63 = -.45;
    double PE_MEAN_M_64 = -.46;
    double PE_MEAN_M_65 = -.46;
    double PE_MEAN_M_66 = -.46;
    double PE_MEAN_M_67 = -.46;
    double PE_MEAN_M_68 = -.47;
    double PE_MEAN_M_69 = -.47;
    double PE_MEAN_M_70 = -.47;
    double PE_MEAN_M_71 = -.47;
    double PE_MEAN_M_72 = -.47;
    double PE_MEAN_M_73 = -.47;
    double PE_MEAN_M_74 = -.47;
    /**
     * Age 75, copied into PE_MEAN[60] for sex 0; the table has been flat at -0.47 since age 68.
     */
    double PE_MEAN_M_75 = -.47;


    /**
     * Male PE_SD table. Its entries equal AE_SD_M at every age, stepping from 0.22 down to 0.19 at
     * ages 30, 40 and 60.
     */
    double PE_SD_M_15 = .22;
    double PE_SD_M_16 = .22;
    double PE_SD_M_17 = .22;
    double PE_SD_M_18 = .22;
    double PE_SD_M_19 = .22;
    double PE_SD_M_20 = .22;
    double PE_SD_M_21 = .22;
    double PE_SD_M_22 = .22;
    double PE_SD_M_23 = .22;
    double PE_SD_M_24 = .22;
    double PE_SD_M_25 = .22;
    double PE_SD_M_26 = .22;
    double PE_SD_M_27 = .22;
    double PE_SD_M_28 = .22;
    double PE_SD_M_29 = .22;
    double PE_SD_M_30 = .21;
    double PE_SD_M_31 = .21;
    double PE_SD_M_32 = .21;
    double PE_SD_M_33 = .21;
    double PE_SD_M_34 = .21;
    double PE_SD_M_35 = .21;
    double PE_SD_M_36 = .21;
    double PE_SD_M_37 = .21;
    double PE_SD_M_38 = .21;
    double PE_SD_M_39 = .21;
    double PE_SD_M_40 = .2;
    double PE_SD_M_41 = .2;
    double PE_SD_M_42 = .2;
    double PE_SD_M_43 = .2;
    double PE_SD_M_44 = .2;
    double PE_SD_M_45 = .2;
    double PE_SD_M_46 = .2;
    double PE_SD_M_47 = .2;
    double PE_SD_M_48 = .2;
    double PE_SD_M_49 = .2;
    double PE_SD_M_50 = .2;
    double PE_SD_M_51 = .2;
    double PE_SD_M_52 = .2;
    double PE_SD_M_53 = .2;
    double PE_SD_M_54 = .2;
    double PE_SD_M_55 = .2;
    double PE_SD_M_56 = .2;
    double PE_SD_M_57 = .2;
    double PE_SD_M_58 = .2;
    double PE_SD_M_59 = .2;
    double PE_SD_M_60 = .19;
    double PE_SD_M_61 = .19;
    double PE_SD_M_62 = .19;
    double PE_SD_M_63 = .19;
    double PE_SD_M_64 = .19;
    double PE_SD_M_65 = .19;
    double PE_SD_M_66 = .19;
    double PE_SD_M_67 = .19;
    double PE_SD_M_68 = .19;
    double PE_SD_M_69 = .19;
    double PE_SD_M_70 = .19;
    double PE_SD_M_71 = .19;
    double PE_SD_M_72 = .19;
    double PE_SD_M_73 = .19;
    double PE_SD_M_74 = .19;
    double PE_SD_M_75 = .19;

    /**
     * Female PE_MEAN table, never increasing with age. It starts below the male one (-0.14 against
     * -0.1 at 15). It falls to -0.5, which holds from 67 through 75. Age 40 gives -0.35, against
     * -0.28 in the male table.
     */
    double PE_MEAN_F_15 = -.14;
    double PE_MEAN_F_16 = -.14;
    double PE_MEAN_F_17 = -.15;
    double PE_MEAN_F_18 = -.15;
    double PE_MEAN_F_19 = -.16;
    double PE_MEAN_F_20 = -.17;
    double PE_MEAN_F_21 = -.17;
    double PE_MEAN_F_22 = -.18;
    double PE_MEAN_F_23 = -.19;
    double PE_MEAN_F_24 = -.2;
    double PE_MEAN_F_25 = -.21;
    double PE_MEAN_F_26 = -.22;
    double PE_MEAN_F_27 = -.23;
    double PE_MEAN_F_28 = -.24;
    double PE_MEAN_F_29 = -.24;
    double PE_MEAN_F_30 = -.25;
    double PE_MEAN_F_31 = -.26;
    double PE_MEAN_F_32 = -.27;
    double PE_MEAN_F_33 = -.28;
    double PE_MEAN_F_34 = -.29;
    double PE_MEAN_F_35 = -.3;
    double PE_MEAN_F_36 = -.31;
    double PE_MEAN_F_37 = -.32;
    double PE_MEAN_F_38 = -.33;
    double PE_MEAN_F_39 = -.34;
    double PE_MEAN_F_40 = -.35;
    double PE_MEAN_F_41 = -.36;
    double PE_MEAN_F_42 = -.37;
    double PE_MEAN_F_43 = -.37;
    double PE_MEAN_F_44 = -.38;
    double PE_MEAN_F_45 = -.39;
    double PE_MEAN_F_46 = -.4;
    double PE_MEAN_F_47 = -.41;
    double PE_MEAN_F_48 = -.41;
    double PE_MEAN_F_49 = -.42;
    double PE_MEAN_F_50 = -.43;
    double PE_MEAN_F_51 = -.43;
    double PE_MEAN_F_52 = -.44;
    double PE_MEAN_F_53 = -.44;
    double PE_MEAN_F_54 = -.45;
    double PE_MEAN_F_55 = -.46;
    double PE_MEAN_F_56 = -.46;
    double PE_MEAN_F_57 = -.47;
    double PE_MEAN_F_58 = -.47;
    double PE_MEAN_F_59 = -.47;
    double PE_MEAN_F_60 = -.48;
    double PE_MEAN_F_61 = -.48;
    double PE_MEAN_F_62 = -.48;
    double PE_MEAN_F_63 = -.49;
    double PE_MEAN_F_64 = -.49;
    double PE_MEAN_F_65 = -.49;
    double PE_MEAN_F_66 = -.49;
    double PE_MEAN_F_67 = -.5;
    double PE_MEAN_F_68 = -.5;
    double PE_MEAN_F_69 = -.5;
    double PE_MEAN_F_70 = -.5;
    double PE_MEAN_F_71 = -.5;
    double PE_MEAN_F_72 = -.5;
    double PE_MEAN_F_73 = -.5;
    double PE_MEAN_F_74 = -.5;
    /**
     * Age 75, copied into PE_MEAN[60] for sex 1; the last nine ages, 67 to 75 (slots 52–60), all
     * hold -0.5.
     */
    double PE_MEAN_F_75 = -.5;

    /**
     * Female PE_SD table. It matches PE_SD_M, AE_SD_M and AE_SD_F entry for entry. So all four SD
     * tables hold the same numbers at every age, and only the two MEAN arrays end up different
     * between sex 0 and sex 1.
     */
    double PE_SD_F_15 = .22;
    double PE_SD_F_16 = .22;
    double PE_SD_F_17 = .22;
    double PE_SD_F_18 = .22;
    double PE_SD_F_19 = .22;
    double PE_SD_F_20 = .22;
    double PE_SD_F_21 = .22;
    double PE_SD_F_22 = .22;
    double PE_SD_F_23 = .22;
    double PE_SD_F_24 = .22;
    double PE_SD_F_25 = .22;
    double PE_SD_F_26 = .22;
    double PE_SD_F_27 = .22;
    double PE_SD_F_28 = .22;
    double PE_SD_F_29 = .22;
    double PE_SD_F_30 = .21;
    double PE_SD_F_31 = .21;
    double PE_SD_F_32 = .21;
    double PE_SD_F_33 = .21;
    double PE_SD_F_34 = .21;
    double PE_SD_F_35 = .21;
    double PE_SD_F_36 = .21;
    double PE_SD_F_37 = .21;
    double PE_SD_F_38 = .21;
    double PE_SD_F_39 = .21;
    double PE_SD_F_40 = .2;
    double PE_SD_F_41 = .2;
    double PE_SD_F_42 = .2;
    double PE_SD_F_43 = .2;
    double PE_SD_F_44 = .2;
    double PE_SD_F_45 = .2;
    double PE_SD_F_46 = .2;
    double PE_SD_F_47 = .2;
    double PE_SD_F_48 = .2;
    double PE_SD_F_49 = .2;
    double PE_SD_F_50 = .2;
    double PE_SD_F_51 = .2;
    double PE_SD_F_52 = .2;
    double PE_SD_F_53 = .2;
    double PE_SD_F_54 = .2;
    double PE_SD_F_55 = .2;
    double PE_SD_F_56 = .2;
    double PE_SD_F_57 = .2;
    double PE_SD_F_58 = .2;
    double PE_SD_F_59 = .2;
    double PE_SD_F_60 = .19;
    double PE_SD_F_61 = .19;
    double PE_SD_F_62 = .19;
    double PE_SD_F_63 = .19;
    double PE_SD_F_64 = .19;
    double PE_SD_F_65 = .19;
    double PE_SD_F_66 = .19;
    double PE_SD_F_67 = .19;
    double PE_SD_F_68 = .19;
    double PE_SD_F_69 = .19;
    double PE_SD_F_70 = .19;
    double PE_SD_F_71 = .19;
    double PE_SD_F_72 = .19;
    double PE_SD_F_73 = .19;
    double PE_SD_F_74 = .19;
    /**
     * Age 75, the last field of the last table; SetReference copies it into PE_SD[60] as its final
     * write.
     */
    double PE_SD_F_75 = .19;


    /**
     * Allocates the four arrays at REF_NUM length and does nothing else. The per-age fields are
     * already set by their initializers, but every array slot stays at 0.0 until SetReference is
     * called. Reading an array straight after construction therefore yields zeros, not reference
     * values, and gives no error.
     */
    public Reference()
    {
        // Each instance gets its own new arrays. Two Reference objects set to different sex codes
        // do not share storage, and filling one leaves the other untouched.
        AE_MEAN = new double[REF_NUM];
        AE_SD = new double[REF_NUM];
        PE_MEAN = new double[REF_NUM];
        PE_SD = new double[REF_NUM];
    }

    // Fills the arrays (index 0 = age 15) with the male (0) or female (1) reference values
    public void SetReference(int sex)
    {
        // Only the values 0 and 1 are handled. Any other int, such as -1 or 2, matches neither
        // branch, and the method returns without touching the arrays. They keep zeros after
        // construction, or whatever the last 0 or 1 call copied in. Nothing signals the unmatched
        // case, since the method returns void and throws nothing.
        if (sex == 0)
        {
            // Male branch. Each array gets all 61 slots written in ascending age order, so no
            // value from an earlier female call survives; for example AE_MEAN[25] (age 40) becomes
            // -0.93. Each double is copied by value, so a later change to a field such as
            // AE_MEAN_M_40 reaches the array only when SetReference runs again.
            AE_MEAN[0] = AE_MEAN_M_15;
            AE_MEAN[1] = AE_MEAN_M_16;
            AE_MEAN[2] = AE_MEAN_M_17;
            AE_MEAN[3] = AE_MEAN_M_18;
            AE_MEAN[4] = AE_MEAN_M_19;
            AE_MEAN[5] = AE_MEAN_M_20;
            AE_MEAN[6] = AE_MEAN_M_21;
            AE_MEAN[7] = AE_MEAN_M_22;
            AE_MEAN[8] = AE_MEAN_M_23;
            AE_MEAN[9] = AE_MEAN_M_24;
            AE_MEAN[10] = AE_MEAN_M_25;
            AE_MEAN[11] = AE_MEAN_M_26;
            AE_MEAN[12] = AE_MEAN_M_27;
            AE_MEAN[13] = AE_MEAN_M_28;
            AE_MEAN[14] = AE_MEAN_M_29;
            AE_MEAN[15] = AE_MEAN_M_30;
            AE_MEAN[16] = AE_MEAN_M_31;
            AE_MEAN[17] = AE_MEAN_M_32;
            AE_MEAN[18] = AE_MEAN_M_33;
            AE_MEAN[19] = AE_MEAN_M_34;
            AE_MEAN[20] = AE_MEAN_M_35;
            AE_MEAN[21] = AE_MEAN_M_36;
            AE_MEAN[22] = AE_MEAN_M_37;
            AE_MEAN[23] = AE_MEAN_M_38;
            AE_MEAN[24] = AE_MEAN_M_39;
            AE_MEAN[25] = AE_MEAN_M_40;
            AE_MEAN[26] = AE_MEAN_M_41;
            AE_MEAN[27] = AE_MEAN_M_42;
            AE_MEAN[28] = AE_MEAN_M_43;
            AE_MEAN[29] = AE_MEAN_M_44;
            AE_MEAN[30] = AE_MEAN_M_45;
            AE_MEAN[31] = AE_MEAN_M_46;
            AE_MEAN[32] = AE_MEAN_M_47;
            AE_MEAN[33] = AE_MEAN_M_48;
            AE_MEAN[34] = AE_MEAN_M_49;
            AE_MEAN[35] = AE_MEAN_M_50;
            AE_MEAN[36] = AE_MEAN_M_51;
            AE_MEAN[37] = AE_MEAN_M_52;
            AE_MEAN[38] = AE_MEAN_M_53;
            AE_MEAN[39] = AE_MEAN_M_54;
            AE_MEAN[40] = AE_MEAN_M_55;
            AE_MEAN[41] = AE_MEAN_M_56;
            AE_MEAN[42] = AE_MEAN_M_57;
            AE_MEAN[43] = AE_MEAN_M_58;
            AE_MEAN[44] = AE_MEAN_M_59;
            AE_MEAN[45] = AE_MEAN_M_60;
            AE_MEAN[46] = AE_MEAN_M_61;
            AE_MEAN[47] = AE_MEAN_M_62;
            AE_MEAN[48] = AE_MEAN_M_63;
            AE_MEAN[49] = AE_MEAN_M_64;
            AE_MEAN[50] = AE_MEAN_M_65;
            AE_MEAN[51] = AE_MEAN_M_66;
            AE_MEAN[52] = AE_MEAN_M_67;
            AE_MEAN[53] = AE_MEAN_M_68;
            AE_MEAN[54] = AE_MEAN_M_69;
            AE_MEAN[55] = AE_MEAN_M_70;
            AE_MEAN[56] = AE_MEAN_M_71;
            AE_MEAN[57] = AE_MEAN_M_72;
            AE_MEAN[58] = AE_MEAN_M_73;
            AE_MEAN[59] = AE_MEAN_M_74;
            // Slot 60 is the highest index that an array of REF_NUM = 61 entries allows, and it
            // receives the age-75 value.
            AE_MEAN[60] = AE_MEAN_M_75;

            // Male AE_SD slots, for example age 40 → AE_SD[25] = 0.2 and age 60 → AE_SD[45] =
            // 0.19. The female branch writes the same numbers here, since the two source tables
            // match.
            AE_SD[0] = AE_SD_M_15;
            AE_SD[1] = AE_SD_M_16;
            AE_SD[2] = AE_SD_M_17;
            AE_SD[3] = AE_SD_M_18;
            AE_SD[4] = AE_SD_M_19;
            AE_SD[5] = AE_SD_M_20;
            AE_SD[6] = AE_SD_M_21;
            AE_SD[7] = AE_SD_M_22;
            AE_SD[8] = AE_SD_M_23;
            AE_SD[9] = AE_SD_M_24;
            AE_SD[10] = AE_SD_M_25;
            AE_SD[11] = AE_SD_M_26;
            AE_SD[12] = AE_SD_M_27;
            AE_SD[13] = AE_SD_M_28;
            AE_SD[14] = AE_SD_M_29;
            AE_SD[15] = AE_SD_M_30;
            AE_SD[16] = AE_SD_M_31;
            AE_SD[17] = AE_SD_M_32;
            AE_SD[18] = AE_SD_M_33;
            AE_SD[19] = AE_SD_M_34;
            AE_SD[20] = AE_SD_M_35;
            AE_SD[21] = AE_SD_M_36;
            AE_SD[22] = AE_SD_M_37;
            AE_SD[23] = AE_SD_M_38;
            AE_SD[24] = AE_SD_M_39;
            AE_SD[25] = AE_SD_M_40;
            AE_SD[26] = AE_SD_M_41;
            AE_SD[27] = AE_SD_M_42;
            AE_SD[28] = AE_SD_M_43;
            AE_SD[29] = AE_SD_M_44;
            AE_SD[30] = AE_SD_M_45;
            AE_SD[31] = AE_SD_M_46;
            AE_SD[32] = AE_SD_M_47;
            AE_SD[33] = AE_SD_M_48;
            AE_SD[34] = AE_SD_M_49;
            AE_SD[35] = AE_SD_M_50;
            AE_SD[36] = AE_SD_M_51;
            AE_SD[37] = AE_SD_M_52;
            AE_SD[38] = AE_SD_M_53;
            AE_SD[39] = AE_SD_M_54;
            AE_SD[40] = AE_SD_M_55;
            AE_SD[41] = AE_SD_M_56;
            AE_SD[42] = AE_SD_M_57;
            AE_SD[43] = AE_SD_M_58;
            AE_SD[44] = AE_SD_M_59;
            AE_SD[45] = AE_SD_M_60;
            AE_SD[46] = AE_SD_M_61;
            AE_SD[47] = AE_SD_M_62;
            AE_SD[48] = AE_SD_M_63;
            AE_SD[49] = AE_SD_M_64;
            AE_SD[50] = AE_SD_M_65;
            AE_SD[51] = AE_SD_M_66;
            AE_SD[52] = AE_SD_M_67;
            AE_SD[53] = AE_SD_M_68;
            AE_SD[54] = AE_SD_M_69;
            AE_SD[55] = AE_SD_M_70;
            AE_SD[56] = AE_SD_M_71;
            AE_SD[57] = AE_SD_M_72;
            AE_SD[58] = AE_SD_M_73;
            AE_SD[59] = AE_SD_M_74;
            AE_SD[60] = AE_SD_M_75;

            // Male PE_MEAN slots, for example age 15 → PE_MEAN[0] = -0.1 and age 75 → PE_MEAN[60]
            // = -0.47.
            PE_MEAN[0] = PE_MEAN_M_15;
            PE_MEAN[1] = PE_MEAN_M_16;
            PE_MEAN[2] = PE_MEAN_M_17;
            PE_MEAN[3] = PE_MEAN_M_18;
            PE_MEAN[4] = PE_MEAN_M_19;
            PE_MEAN[5] = PE_MEAN_M_20;
            PE_MEAN[6] = PE_MEAN_M_21;
            PE_MEAN[7] = PE_MEAN_M_22;
            PE_MEAN[8] = PE_MEAN_M_23;
            PE_MEAN[9] = PE_MEAN_M_24;
            PE_MEAN[10] = PE_MEAN_M_25;
            PE_MEAN[11] = PE_MEAN_M_26;
            PE_MEAN[12] = PE_MEAN_M_27;
            PE_MEAN[13] = PE_MEAN_M_28;
            PE_MEAN[14] = PE_MEAN_M_29;
            PE_MEAN[15] = PE_MEAN_M_30;
            PE_MEAN[16] = PE_MEAN_M_31;
            PE_MEAN[17] = PE_MEAN_M_32;
            PE_MEAN[18] = PE_MEAN_M_33;
            PE_MEAN[19] = PE_MEAN_M_34;
            PE_MEAN[20] = PE_MEAN_M_35;
            PE_MEAN[21] = PE_MEAN_M_36;
            PE_MEAN[22] = PE_MEAN_M_37;
            PE_MEAN[23] = PE_MEAN_M_38;
            PE_MEAN[24] = PE_MEAN_M_39;
            PE_MEAN[25] = PE_MEAN_M_40;
            PE_MEAN[26] = PE_MEAN_M_41;
            PE_MEAN[27] = PE_MEAN_M_42;
            PE_MEAN[28] = PE_MEAN_M_43;
            PE_MEAN[29] = PE_MEAN_M_44;
            PE_MEAN[30] = PE_MEAN_M_45;
            PE_MEAN[31] = PE_MEAN_M_46;
            PE_MEAN[32] = PE_MEAN_M_47;
            PE_MEAN[33] = PE_MEAN_M_48;
            PE_MEAN[34] = PE_MEAN_M_49;
            PE_MEAN[35] = PE_MEAN_M_50;
            PE_MEAN[36] = PE_MEAN_M_51;
            PE_MEAN[37] = PE_MEAN_M_52;
            PE_MEAN[38] = PE_MEAN_M_53;
            PE_MEAN[39] = PE_MEAN_M_54;
            PE_MEAN[40] = PE_MEAN_M_55;
            PE_MEAN[41] = PE_MEAN_M_56;
            PE_MEAN[42] = PE_MEAN_M_57;
            PE_MEAN[43] = PE_MEAN_M_58;
            PE_MEAN[44] = PE_MEAN_M_59;
            PE_MEAN[45] = PE_MEAN_M_60;
            PE_MEAN[46] = PE_MEAN_M_61;
            PE_MEAN[47] = PE_MEAN_M_62;
            PE_MEAN[48] = PE_MEAN_M_63;
            PE_MEAN[49] = PE_MEAN_M_64;
            PE_MEAN[50] = PE_MEAN_M_65;
            PE_MEAN[51] = PE_MEAN_M_66;
            PE_MEAN[52] = PE_MEAN_M_67;
            PE_MEAN[53] = PE_MEAN_M_68;
            PE_MEAN[54] = PE_MEAN_M_69;
            PE_MEAN[55] = PE_MEAN_M_70;
            PE_MEAN[56] = PE_MEAN_M_71;
            PE_MEAN[57] = PE_MEAN_M_72;
            PE_MEAN[58] = PE_MEAN_M_73;
            PE_MEAN[59] = PE_MEAN_M_74;
            PE_MEAN[60] = PE_MEAN_M_75;

            // Male PE_SD slots. Because the source table matches AE_SD_M, the PE_SD and AE_SD
            // arrays hold identical contents once this branch finishes.
            PE_SD[0] = PE_SD_M_15;
            PE_SD[1] = PE_SD_M_16;
            PE_SD[2] = PE_SD_M_17;
            PE_SD[3] = PE_SD_M_18;
            PE_SD[4] = PE_SD_M_19;
            PE_SD[5] = PE_SD_M_20;
            PE_SD[6] = PE_SD_M_21;
            PE_SD[7] = PE_SD_M_22;
            PE_SD[8] = PE_SD_M_23;
            PE_SD[9] = PE_SD_M_24;
            PE_SD[10] = PE_SD_M_25;
            PE_SD[11] = PE_SD_M_26;
            PE_SD[12] = PE_SD_M_27;
            PE_SD[13] = PE_SD_M_28;
            PE_SD[14] = PE_SD_M_29;
            PE_SD[15] = PE_SD_M_30;
            PE_SD[16] = PE_SD_M_31;
            PE_SD[17] = PE_SD_M_32;
            PE_SD[18] = PE_SD_M_33;
            PE_SD[19] = PE_SD_M_34;
            PE_SD[20] = PE_SD_M_35;
            PE_SD[21] = PE_SD_M_36;
            PE_SD[22] = PE_SD_M_37;
            PE_SD[23] = PE_SD_M_38;
            PE_SD[24] = PE_SD_M_39;
            PE_SD[25] = PE_SD_M_40;
            PE_SD[26] = PE_SD_M_41;
            PE_SD[27] = PE_SD_M_42;
            PE_SD[28] = PE_SD_M_43;
            PE_SD[29] = PE_SD_M_44;
            PE_SD[30] = PE_SD_M_45;
            PE_SD[31] = PE_SD_M_46;
            PE_SD[32] = PE_SD_M_47;
            PE_SD[33] = PE_SD_M_48;
            PE_SD[34] = PE_SD_M_49;
            PE_SD[35] = PE_SD_M_50;
            PE_SD[36] = PE_SD_M_51;
            PE_SD[37] = PE_SD_M_52;
            PE_SD[38] = PE_SD_M_53;
            PE_SD[39] = PE_SD_M_54;
            PE_SD[40] = PE_SD_M_55;
            PE_SD[41] = PE_SD_M_56;
            PE_SD[42] = PE_SD_M_57;
            PE_SD[43] = PE_SD_M_58;
            PE_SD[44] = PE_SD_M_59;
            PE_SD[45] = PE_SD_M_60;
            PE_SD[46] = PE_SD_M_61;
            PE_SD[47] = PE_SD_M_62;
            PE_SD[48] = PE_SD_M_63;
            PE_SD[49] = PE_SD_M_64;
            PE_SD[50] = PE_SD_M_65;
            PE_SD[51] = PE_SD_M_66;
            PE_SD[52] = PE_SD_M_67;
            PE_SD[53] = PE_SD_M_68;
            PE_SD[54] = PE_SD_M_69;
            PE_SD[55] = PE_SD_M_70;
            PE_SD[56] = PE_SD_M_71;
            PE_SD[57] = PE_SD_M_72;
            PE_SD[58] = PE_SD_M_73;
            PE_SD[59] = PE_SD_M_74;
            // Last write of the male branch; from here on, every slot of all four arrays holds a
            // sex-0 value.
            PE_SD[60] = PE_SD_M_75;
        }
        else if (sex == 1)
        {
            // Female branch, with the same slot layout and the same full overwrite as the male
            // branch. AE_MEAN[25] (age 40) becomes -0.83 and PE_MEAN[25] becomes -0.35. It writes
            // all 61 slots of all four arrays, so switching from sex 0 to sex 1 leaves no male
            // value behind.
            AE_MEAN[0] = AE_MEAN_F_15;
            AE_MEAN[1] = AE_MEAN_F_16;
            AE_MEAN[2] = AE_MEAN_F_17;
            AE_MEAN[3] = AE_MEAN_F_18;
            AE_MEAN[4] = AE_MEAN_F_19;
            AE_MEAN[5] = AE_MEAN_F_20;
            AE_MEAN[6] = AE_MEAN_F_21;
            AE_MEAN[7] = AE_MEAN_F_22;
            AE_MEAN[8] = AE_MEAN_F_23;
            AE_MEAN[9] = AE_MEAN_F_24;
            AE_MEAN[10] = AE_MEAN_F_25;
            AE_MEAN[11] = AE_MEAN_F_26;
            AE_MEAN[12] = AE_MEAN_F_27;
            AE_MEAN[13] = AE_MEAN_F_28;
            AE_MEAN[14] = AE_MEAN_F_29;
            AE_MEAN[15] = AE_MEAN_F_30;
            AE_MEAN[16] = AE_MEAN_F_31;
            AE_MEAN[17] = AE_MEAN_F_32;
            AE_MEAN[18] = AE_MEAN_F_33;
            AE_MEAN[19] = AE_MEAN_F_34;
            AE_MEAN[20] = AE_MEAN_F_35;
            AE_MEAN[21] = AE_MEAN_F_36;
            AE_MEAN[22] = AE_MEAN_F_37;
            AE_MEAN[23] = AE_MEAN_F_38;
            AE_MEAN[24] = AE_MEAN_F_39;
            AE_MEAN[25] = AE_MEAN_F_40;
            AE_MEAN[26] = AE_MEAN_F_41;
            AE_MEAN[27] = AE_MEAN_F_42;
            AE_MEAN[28] = AE_MEAN_F_43;
            AE_MEAN[29] = AE_MEAN_F_44;
            AE_MEAN[30] = AE_MEAN_F_45;
            AE_MEAN[31] = AE_MEAN_F_46;
            AE_MEAN[32] = AE_MEAN_F_47;
            AE_MEAN[33] = AE_MEAN_F_48;
            AE_MEAN[34] = AE_MEAN_F_49;
            AE_MEAN[35] = AE_MEAN_F_50;
            AE_MEAN[36] = AE_MEAN_F_51;
            AE_MEAN[37] = AE_MEAN_F_52;
            AE_MEAN[38] = AE_MEAN_F_53;
            AE_MEAN[39] = AE_MEAN_F_54;
            AE_MEAN[40] = AE_MEAN_F_55;
            AE_MEAN[41] = AE_MEAN_F_56;
            AE_MEAN[42] = AE_MEAN_F_57;
            AE_MEAN[43] = AE_MEAN_F_58;
            AE_MEAN[44] = AE_MEAN_F_59;
            AE_MEAN[45] = AE_MEAN_F_60;
            AE_MEAN[46] = AE_MEAN_F_61;
            AE_MEAN[47] = AE_MEAN_F_62;
            AE_MEAN[48] = AE_MEAN_F_63;
            AE_MEAN[49] = AE_MEAN_F_64;
            AE_MEAN[50] = AE_MEAN_F_65;
            AE_MEAN[51] = AE_MEAN_F_66;
            AE_MEAN[52] = AE_MEAN_F_67;
            AE_MEAN[53] = AE_MEAN_F_68;
            AE_MEAN[54] = AE_MEAN_F_69;
            AE_MEAN[55] = AE_MEAN_F_70;
            AE_MEAN[56] = AE_MEAN_F_71;
            AE_MEAN[57] = AE_MEAN_F_72;
            AE_MEAN[58] = AE_MEAN_F_73;
            AE_MEAN[59] = AE_MEAN_F_74;
            AE_MEAN[60] = AE_MEAN_F_75;

            // Female AE_SD slots. The numbers match what the male branch writes, so only the field
            // names they come from differ.
            AE_SD[0] = AE_SD_F_15;
            AE_SD[1] = AE_SD_F_16;
            AE_SD[2] = AE_SD_F_17;
            AE_SD[3] = AE_SD_F_18;
            AE_SD[4] = AE_SD_F_19;
            AE_SD[5] = AE_SD_F_20;
            AE_SD[6] = AE_SD_F_21;
            AE_SD[7] = AE_SD_F_22;
            AE_SD[8] = AE_SD_F_23;
            AE_SD[9] = AE_SD_F_24;
            AE_SD[10] = AE_SD_F_25;
            AE_SD[11] = AE_SD_F_26;
            AE_SD[12] = AE_SD_F_27;
            AE_SD[13] = AE_SD_F_28;
            AE_SD[14] = AE_SD_F_29;
            AE_SD[15] = AE_SD_F_30;
            AE_SD[16] = AE_SD_F_31;
            AE_SD[17] = AE_SD_F_32;
            AE_SD[18] = AE_SD_F_33;
            AE_SD[19] = AE_SD_F_34;
            AE_SD[20] = AE_SD_F_35;
            AE_SD[21] = AE_SD_F_36;
            AE_SD[22] = AE_SD_F_37;
            AE_SD[23] = AE_SD_F_38;
            AE_SD[24] = AE_SD_F_39;
            AE_SD[25] = AE_SD_F_40;
            AE_SD[26] = AE_SD_F_41;
            AE_SD[27] = AE_SD_F_42;
            AE_SD[28] = AE_SD_F_43;
            AE_SD[29] = AE_SD_F_44;
            AE_SD[30] = AE_SD_F_45;
            AE_SD[31] = AE_SD_F_46;
            AE_SD[32] = AE_SD_F_47;
            AE_SD[33] = AE_SD_F_48;
            AE_SD[34] = AE_SD_F_49;
            AE_SD[35] = AE_SD_F_50;
            AE_SD[36] = AE_SD_F_51;
            AE_SD[37] = AE_SD_F_52;
            AE_SD[38] = AE_SD_F_53;
            AE_SD[39] = AE_SD_F_54;
            AE_SD[40] = AE_SD_F_55;
            AE_SD[41] = AE_SD_F_56;
            AE_SD[42] = AE_SD_F_57;
            AE_SD[43] = AE_SD_F_58;
            AE_SD[44] = AE_SD_F_59;
            AE_SD[45] = AE_SD_F_60;
            AE_SD[46] = AE_SD_F_61;
            AE_SD[47] = AE_SD_F_62;
            AE_SD[48] = AE_SD_F_63;
            AE_SD[49] = AE_SD_F_64;
            AE_SD[50] = AE_SD_F_65;
            AE_SD[51] = AE_SD_F_66;
            AE_SD[52] = AE_SD_F_67;
            AE_SD[53] = AE_SD_F_68;
            AE_SD[54] = AE_SD_F_69;
            AE_SD[55] = AE_SD_F_70;
            AE_SD[56] = AE_SD_F_71;
            AE_SD[57] = AE_SD_F_72;
            AE_SD[58] = AE_SD_F_73;
            AE_SD[59] = AE_SD_F_74;
            AE_SD[60] = AE_SD_F_75;

            // Female PE_MEAN slots: age 15 → PE_MEAN[0] = -0.14, and ages 67 through 75 (slots
            // 52–60) all get -0.5.
            PE_MEAN[0] = PE_MEAN_F_15;
            PE_MEAN[1] = PE_MEAN_F_16;
            PE_MEAN[2] = PE_MEAN_F_17;
            PE_MEAN[3] = PE_MEAN_F_18;
            PE_MEAN[4] = PE_MEAN_F_19;
            PE_MEAN[5] = PE_MEAN_F_20;
            PE_MEAN[6] = PE_MEAN_F_21;
            PE_MEAN[7] = PE_MEAN_F_22;
            PE_MEAN[8] = PE_MEAN_F_23;
            PE_MEAN[9] = PE_MEAN_F_24;
            PE_MEAN[10] = PE_MEAN_F_25;
            PE_MEAN[11] = PE_MEAN_F_26;
            PE_MEAN[12] = PE_MEAN_F_27;
            PE_MEAN[13] = PE_MEAN_F_28;
            PE_MEAN[14] = PE_MEAN_F_29;
            PE_MEAN[15] = PE_MEAN_F_30;
            PE_MEAN[16] = PE_MEAN_F_31;
            PE_MEAN[17] = PE_MEAN_F_32;
            PE_MEAN[18] = PE_MEAN_F_33;
            PE_MEAN[19] = PE_MEAN_F_34;
            PE_MEAN[20] = PE_MEAN_F_35;
            PE_MEAN[21] = PE_MEAN_F_36;
            PE_MEAN[22] = PE_MEAN_F_37;
            PE_MEAN[23] = PE_MEAN_F_38;
            PE_MEAN[24] = PE_MEAN_F_39;
            PE_MEAN[25] = PE_MEAN_F_40;
            PE_MEAN[26] = PE_MEAN_F_41;
            PE_MEAN[27] = PE_MEAN_F_42;
            PE_MEAN[28] = PE_MEAN_F_43;
            PE_MEAN[29] = PE_MEAN_F_44;
            PE_MEAN[30] = PE_MEAN_F_45;
            PE_MEAN[31] = PE_MEAN_F_46;
            PE_MEAN[32] = PE_MEAN_F_47;
            PE_MEAN[33] = PE_MEAN_F_48;
            PE_MEAN[34] = PE_MEAN_F_49;
            PE_MEAN[35] = PE_MEAN_F_50;
            PE_MEAN[36] = PE_MEAN_F_51;
            PE_MEAN[37] = PE_MEAN_F_52;
            PE_MEAN[38] = PE_MEAN_F_53;
            PE_MEAN[39] = PE_MEAN_F_54;
            PE_MEAN[40] = PE_MEAN_F_55;
            PE_MEAN[41] = PE_MEAN_F_56;
            PE_MEAN[42] = PE_MEAN_F_57;
            PE_MEAN[43] = PE_MEAN_F_58;
            PE_MEAN[44] = PE_MEAN_F_59;
            PE_MEAN[45] = PE_MEAN_F_60;
            PE_MEAN[46] = PE_MEAN_F_61;
            PE_MEAN[47] = PE_MEAN_F_62;
            PE_MEAN[48] = PE_MEAN_F_63;
            PE_MEAN[49] = PE_MEAN_F_64;
            PE_MEAN[50] = PE_MEAN_F_65;
            PE_MEAN[51] = PE_MEAN_F_66;
            PE_MEAN[52] = PE_MEAN_F_67;
            PE_MEAN[53] = PE_MEAN_F_68;
            PE_MEAN[54] = PE_MEAN_F_69;
            PE_MEAN[55] = PE_MEAN_F_70;
            PE_MEAN[56] = PE_MEAN_F_71;
            PE_MEAN[57] = PE_MEAN_F_72;
            PE_MEAN[58] = PE_MEAN_F_73;
            PE_MEAN[59] = PE_MEAN_F_74;
            PE_MEAN[60] = PE_MEAN_F_75;

            // Female PE_SD slots, equal to what the male branch writes and equal to the AE_SD
            // array just filled above.
            PE_SD[0] = PE_SD_F_15;
            PE_SD[1] = PE_SD_F_16;
            PE_SD[2] = PE_SD_F_17;
            PE_SD[3] = PE_SD_F_18;
            PE_SD[4] = PE_SD_F_19;
            PE_SD[5] = PE_SD_F_20;
            PE_SD[6] = PE_SD_F_21;
            PE_SD[7] = PE_SD_F_22;
            PE_SD[8] = PE_SD_F_23;
            PE_SD[9] = PE_SD_F_24;
            PE_SD[10] = PE_SD_F_25;
            PE_SD[11] = PE_SD_F_26;
            PE_SD[12] = PE_SD_F_27;
            PE_SD[13] = PE_SD_F_28;
            PE_SD[14] = PE_SD_F_29;
            PE_SD[15] = PE_SD_F_30;
            PE_SD[16] = PE_SD_F_31;
            PE_SD[17] = PE_SD_F_32;
            PE_SD[18] = PE_SD_F_33;
            PE_SD[19] = PE_SD_F_34;
            PE_SD[20] = PE_SD_F_35;
            PE_SD[21] = PE_SD_F_36;
            PE_SD[22] = PE_SD_F_37;
            PE_SD[23] = PE_SD_F_38;
            PE_SD[24] = PE_SD_F_39;
            PE_SD[25] = PE_SD_F_40;
            PE_SD[26] = PE_SD_F_41;
            PE_SD[27] = PE_SD_F_42;
            PE_SD[28] = PE_SD_F_43;
            PE_SD[29] = PE_SD_F_44;
            PE_SD[30] = PE_SD_F_45;
            PE_SD[31] = PE_SD_F_46;
            PE_SD[32] = PE_SD_F_47;
            PE_SD[33] = PE_SD_F_48;
            PE_SD[34] = PE_SD_F_49;
            PE_SD[35] = PE_SD_F_50;
            PE_SD[36] = PE_SD_F_51;
            PE_SD[37] = PE_SD_F_52;
            PE_SD[38] = PE_SD_F_53;
            PE_SD[39] = PE_SD_F_54;
            PE_SD[40] = PE_SD_F_55;
            PE_SD[41] = PE_SD_F_56;
            PE_SD[42] = PE_SD_F_57;
            PE_SD[43] = PE_SD_F_58;
            PE_SD[44] = PE_SD_F_59;
            PE_SD[45] = PE_SD_F_60;
            PE_SD[46] = PE_SD_F_61;
            PE_SD[47] = PE_SD_F_62;
            PE_SD[48] = PE_SD_F_63;
            PE_SD[49] = PE_SD_F_64;
            PE_SD[50] = PE_SD_F_65;
            PE_SD[51] = PE_SD_F_66;
            PE_SD[52] = PE_SD_F_67;
            PE_SD[53] = PE_SD_F_68;
            PE_SD[54] = PE_SD_F_69;
            PE_SD[55] = PE_SD_F_70;
            PE_SD[56] = PE_SD_F_71;
            PE_SD[57] = PE_SD_F_72;
            PE_SD[58] = PE_SD_F_73;
            PE_SD[59] = PE_SD_F_74;
            // Final write of the method; once it runs, every slot of all four arrays holds a sex-1
            // value.
            PE_SD[60] = PE_SD_F_75;
        }
    }
}
