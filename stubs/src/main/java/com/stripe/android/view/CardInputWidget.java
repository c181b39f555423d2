// Stand-in for the Stripe Android SDK (com.stripe.android.view): a row of card number, expiry
// (MM/YY) and CVC fields, plus a postal code field that can be hidden. cardParams is null while
// the card entered is incomplete or invalid.
package com.stripe.android.view;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.stripe.android.model.CardParams;

public class CardInputWidget extends LinearLayout {
    public final EditText cardNumberEditText;
    public final EditText expiryDateEditText;
    public final EditText cvcEditText;
    public final EditText postalCodeEditText;

    public CardInputWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        cardNumberEditText = addField("Card number", 3f);
        expiryDateEditText = addField("MM/YY", 1f);
        cvcEditText = addField("CVC", 1f);
        postalCodeEditText = addField("ZIP", 1f);
        expiryDateEditText.setInputType(InputType.TYPE_CLASS_DATETIME | InputType.TYPE_DATETIME_VARIATION_DATE);
    }

    private EditText addField(String hint, float weight) {
        EditText field = new EditText(getContext());
        field.setHint(hint);
        field.setSingleLine();
        field.setInputType(InputType.TYPE_CLASS_NUMBER);
        addView(field, new LayoutParams(0, LayoutParams.WRAP_CONTENT, weight));
        return field;
    }

    public void setPostalCodeEnabled(boolean enabled) {
        postalCodeEditText.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    public void clear() {
        cardNumberEditText.setText("");
        expiryDateEditText.setText("");
        cvcEditText.setText("");
        postalCodeEditText.setText("");
    }

    /**
     * Reads only number, expiry and CVC; the postal field never reaches the card here, unlike
     * Stripe's widget, which puts it in the card's address.
     */
    public CardParams getCardParams() {
        String number = cardNumberEditText.getText().toString().replaceAll("[\\s-]", "");
        String expiry = expiryDateEditText.getText().toString().replaceAll("\\D", "");
        // Six digits (MMYYYY) are accepted too, which Stripe's MM/YY expiry field cannot hold.
        if (expiry.length() != 4 && expiry.length() != 6) {
            return null;
        }
        int year = Integer.parseInt(expiry.substring(2));
        CardParams params = new CardParams(number, Integer.parseInt(expiry.substring(0, 2)),
                year < 100 ? 2000 + year : year, cvcEditText.getText().toString().trim());
        return params.validateCard() ? params : null;
    }
}
