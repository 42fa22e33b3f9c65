/*
 * Static helpers for strings: emptiness tests, sorted joining, colour and size spans for display
 * text, a mobile-number check, and removal of a fixed set of punctuation characters. Each method
 * stands alone and keeps no state; the two edit views call stringFilter to clean text while it is
 * typed.
 */
package com.privevia.infomation.util;

import android.annotation.SuppressLint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

@SuppressLint("DefaultLocale")
public class StringUtils {

	/**
	 * Only null or a zero-length string counts as empty, so a string of spaces is not empty.
	 */
	public static boolean isEmpty(String str) {
		return (str == null || str.equals(""));
	}

	/**
	 * Sorts the caller's list in place, then joins it with split between items and no trailing
	 * separator: ["b","a"] with "," gives "a,b", and an empty list gives "".
	 */
	public static String getString(List<String> contactsList, String split) {
		Collections.sort(contactsList, new Comparator<String>() {

			@Override
			public int compare(String o1, String o2) {
				return o1.compareTo(o2);
			}
		});
		StringBuilder sb = new StringBuilder("");
		Iterator<String> contacts = contactsList.iterator();
		while (contacts.hasNext()) {
			String numbers = contacts.next();
			sb.append(numbers);
			if (contacts.hasNext()) {
				sb.append(split);
			}
		}
		return sb.toString();
	}

	@SuppressWarnings("deprecation")
	public static SpannableStringBuilder getSpannable(String content,
			String key, int firstColor, int secondColor) {
		// The text up to and including the first key is coloured firstColor and the rest
		// secondColor. For content "Total: 5" and key ":", the parts are "Total" and " 5", so the
		// first span covers 0 to 6 and the second covers 6 to 8.
		StringBuilder sb = new StringBuilder();
		// The key is literal text, and the limit 2 splits only at the first match. If nothing
		// matches, the whole content becomes the first part and the second part is empty.
		String[] nums = content.split(Pattern.quote(key), 2);
		if (nums.length < 2) {
			nums = new String[] { content, "" };
		}
		if (nums[1] == null) {
			nums[1] = "";
		}
		// When the key is absent, the rebuilt text is the content with the key appended, all in
		// firstColor, and the second span is empty.
		sb.append(nums[0]);
		sb.append(key);
		sb.append(nums[1]);
		SpannableStringBuilder style = new SpannableStringBuilder(
				sb.toString());
		style.setSpan(new ForegroundColorSpan(firstColor), 0,
				nums[0].length() + key.length(),
				Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
		style.setSpan(
				new ForegroundColorSpan(secondColor),
				nums[0].length() + key.length(),
				style.length(),
				Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
		return style;
	}

	/**
	 * Plain negation of isEmpty, so whitespace-only text still counts as not blank.
	 */
	public static boolean isNotBlank(String content) {
		return !isEmpty(content);
	}

	@SuppressWarnings("deprecation")
	public static SpannableStringBuilder getSpannable(String content,
			int from, int end, int firstColor) {
		SpannableStringBuilder style = new SpannableStringBuilder(content);
		// Requires 0 <= from <= end <= content.length(), or setSpan throws. With the inclusive
		// end, text typed at the end also takes the colour.
		style.setSpan(new ForegroundColorSpan(firstColor), from, end,
				Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
		return style;
	}

	@SuppressWarnings("deprecation")
	public static SpannableStringBuilder getSpannableByLength(String content,
			int from, int length, int firstColor) {
		SpannableStringBuilder style = new SpannableStringBuilder(content);
		// The end index is from + length: from 3 and length 4 colour indices 3 to 7.
		style.setSpan(new ForegroundColorSpan(firstColor), from, from + length,
				Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
		return style;
	}

	public static Spannable addDifferentSize(String first, int firstSize,
			String second, int secondSize) {
		// The concatenation turns a null first into "null" here, but first.length() below still
		// needs first to be non-null.
		String str = first + second;
		Spannable wordToSpan = new SpannableString(str);
		// The true flag makes both sizes dip values. For "12" and "kg", 0 to 2 gets firstSize and
		// 2 to 4 gets secondSize.
		wordToSpan.setSpan(new AbsoluteSizeSpan(firstSize, true), 0,
				first.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		wordToSpan.setSpan(new AbsoluteSizeSpan(secondSize, true),
				first.length(), str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		return wordToSpan;
	}

	/**
	 * Checks for an 11-digit mobile number starting with 13 to 19.
	 */
	public static boolean isMobile(String mobiles) {
		// A null argument is not handled.
		Pattern p = Pattern.compile("^[1][3-9][0-9]{9}$");
		// matches() already requires the whole input to fit, so "13800001111" passes and
		// "+8613800001111" fails.
		Matcher m = p.matcher(mobiles);
		return m.matches();
	}

	public static String stringFilter(String str) throws PatternSyntaxException {
		// In regex form the class is / : * ? < > ! | " newline tab @ # $ % ^ & =, where the
		// escaped colon is just a colon. Every occurrence is removed: "a/b#c" becomes "abc".
		String regEx = "[/\\:*?<>!|\"\n\t@#$%^&=]";
		Pattern p = Pattern.compile(regEx);
		Matcher m = p.matcher(str);
		return m.replaceAll("");
	}

}
