package stark.common.apis.stk;

/** The managed API keys, by service. */
public enum KeyType {
    BD_HBA_PORTRAIT_SEG,
    BD_OCR_BANK_CARD,
    BD_OCR_BUSINESS_LICENSE,
    BD_OCR_ID_CARD,
    BD_OCR_GENERAL,
    BD_SSG_MC,
    BD_ICR_ANIMAL,
    BD_ICR_CAR,
    BD_ICR_PLANT,
    BD_TRANSLATE,
    VOLC_VISUAL,
}
