// Stand-in for the Stripe Android SDK (com.stripe.android.model): the card a token is made from.
package com.stripe.android.model;

import java.util.Calendar;

public class CardParams {
    private final String number;
    private final int expMonth;
    private final int expYear;
    private final String cvc;

    public CardParams(String number, int expMonth, int expYear, String cvc) {
        this.number = number;
        this.expMonth = expMonth;
        this.expYear = expYear;
        this.cvc = cvc;
    }

    public String getNumber() {
        return number;
    }

    public int getExpMonth() {
        return expMonth;
    }

    public int getExpYear() {
        return expYear;
    }

    /** 12 to 19 digits passing the Luhn check, an expiry month not yet over, a 3 or 4 digit CVC. */
    public boolean validateCard() {
        if (number == null || !number.matches("\\d{12,19}") || cvc == null || !cvc.matches("\\d{3,4}")
                || expMonth < 1 || expMonth > 12) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int digit = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                digit = digit * 2 > 9 ? digit * 2 - 9 : digit * 2;
            }
            sum += digit;
        }
        Calendar now = Calendar.getInstance();
        int thisMonth = now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH) + 1;
        return sum % 10 == 0 && expYear * 12 + expMonth >= thisMonth;
    }
}
