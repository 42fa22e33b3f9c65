/*
 * Draws distinct random integers from an inclusive range by rejection: duplicates are redrawn
 * until the list holds size numbers.
 */
package com.privevia.infomation.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NumberUtils {
	/**
	 * 在[startNumber, endNumber]范围内随机选出size个不重复的数字，升序返回
	 */
	public static List<Integer> autoChoice(int startNumber, int endNumber,
			int size) {
		List<Integer> numberList = new ArrayList<Integer>();
		while (numberList.size() < size) {
			// Example: start 1 and end 5 give random()*5 in [0,5), cast to 0..4, so the result is
			// 1..5. size must not exceed end-start+1, or the loop never ends.
			int number = startNumber + (int) (Math.random() * (endNumber - startNumber + 1));
			if (number >= startNumber && number <= endNumber
					&& !numberList.contains(number)) {
				numberList.add(number);
			}
		}
		Collections.sort(numberList);
		return numberList;
	}
}
