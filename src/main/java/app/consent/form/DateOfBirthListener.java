/*
 * Turns the date chosen in a DatePickerDialog into a consent status, saves it in preferences and
 * reloads the consent form with that status.
 */
package app.consent.form;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import core.ConsentAction;

import java.time.LocalDate;
import java.time.Period;

public final class DateOfBirthListener implements DatePickerDialog.OnDateSetListener {
	public final ConsentManager manager;
	public final ConsentAction callback;

	public DateOfBirthListener(ConsentManager manager, ConsentAction callback) {
		this.manager = manager;
		this.callback = callback;
	}

	@Override
	public final void onDateSet(DatePicker view, int year, int month, int day) {
		// DatePicker months start at 0, so 1 is added; month 0 becomes January.
		LocalDate dob = LocalDate.of(year, month + 1, day);
		Period age = Period.between(dob, LocalDate.now());
		// Period counts only completed years, so a child one day short of 13 still gets "True".
		manager.consentStatus = age.getYears() < 13 ? "True" : "False";

		manager.prefsEditor.putString("f8mtQCXyht", manager.consentStatus).apply();

		manager.loadConsentForm(callback);
	}
}
