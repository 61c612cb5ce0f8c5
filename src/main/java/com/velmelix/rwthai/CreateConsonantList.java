/*
 * Builds a fixed, ordered list of 44 Letter objects and moves through it one lesson at a time. The
 * constructor fills mConsonantList once, picking English or Thai labels from
 * ReadWriteThaiActivity.Language; both builds pass the same static float arrays and resource IDs.
 * A caller sets a lesson with SetLesson, then GetFirstLetter, GetNextLetter and GetPrevLetter move
 * one shared cursor, mCurrentLetterCount, over only the entries whose mLessonNumber equals that
 * lesson, wrapping at either end. ListByLesson returns every match at once and leaves the cursor
 * alone. mBuildLetter keeps the letter last returned, so a search with no match hands it back
 * again.
 */
package com.velmelix.rwthai;

import java.util.ArrayList;
import java.util.List;

/**
 * Each instance owns its own list and cursor, but every instance shares the static arrays below,
 * so two instances navigate independently over the same stroke data.
 */
public class CreateConsonantList {
	
	/**
	 * Letter most recently found by GetFirstLetter, GetNextLetter or GetPrevLetter. It is null
	 * until one of them finds a match. A later search that finds nothing leaves it unchanged, so
	 * that call returns the previous letter again.
	 */
	Letter mBuildLetter;
	/**
	 * Created by the field initializer, which runs before the constructor body, so
	 * BuildListEnglish or BuildListThai can append to it. Entries sit in the order they are added:
	 * the first constructor argument runs 1 to 44, one more than each entry's index.
	 */
	List<Letter> mConsonantList = new ArrayList<Letter>();
	/**
	 * Lesson filter compared with each Letter's mLessonNumber. It stays 0 until SetLesson is
	 * called, so the navigation methods match against 0 before then.
	 */
	int mLessonNumber;
	/**
	 * Cursor index into mConsonantList. After a successful search it is the index of the returned
	 * letter. When no entry matches the lesson, it becomes mConsonantList.size() (from
	 * GetNextLetter or GetFirstLetter) or -1 (from GetPrevLetter). Both navigation methods handle
	 * those two values on the next call.
	 */
	int mCurrentLetterCount;
	
/**
 * Values are read in consecutive pairs, and a 0,0 pair closes the run. Terms such as 189.0f+9 are
 * constant float expressions evaluated at compile time, so the array holds 198.0f at that spot and
 * 192.0f for 214.0f-22. This array has 21 pairs before its closing 0,0.
 */
private static float ani_gorgai[] = 	{185.0f,215.0f,185.0f,181.0f,185.0f,147.0f,185.0f,110.0f,189.0f+9,86.0f,192.0f+22,76.0f,221.0f+8,73.0f,214.0f-22,62.0f,194.0f-21,54.0f,173.0f-21,53.0f,198.0f-19,44.0f,222.0f-14,35.0f,252.0f-9,30.0f,288.0f-9,34.0f,317.0f-9,45.0f,331.0f-9,62.0f,335.0f-9,85.0f,335.0f-9,110.0f,335.0f-9,141.0f,335.0f-9,176.0f,335.0f-9,215.0f,0,0
										
};
/**
 * Same layout as ani_gorgai: one run of value pairs closed by 0,0. Here every value is a plain
 * literal with no added offsets.
 */
private static float ani_borbaimai[] = 	{200.0f,67.0f,187.0f,75.0f,166.0f,74.0f,151.0f,66.0f,151.0f,40.0f,167.0f,29.0f,186.0f,30.0f,200.0f,46.0f,200.0f,94.0f,200.0f,124.0f,200.0f,160.0f,200.0f,186.0f,200.0f,208.0f,162.0f,208.0f,200.0f,208.0f,236.0f,208.0f,274.0f,208.0f,314.0f,208.0f,327.0f,196.0f,327.0f,180.0f,327.0f,142.0f,327.0f,97.0f,327.0f,59.0f,327.0f,23.0f,0,0
										
};
private static float ani_ngorngoo[] = 	{320.0f,66.0f,298.0f,74.0f,272.0f,75.0f,248.0f,67.0f,238.0f,47.0f,249.0f,35.0f,265.0f,30.0f,296.0f,29.0f,321.0f,42.0f,321.0f,66.0f,321.0f,91.0f,321.0f,119.0f,321.0f,148.0f,321.0f,177.0f,309.0f,201.0f,287.0f,209.0f,258.0f,205.0f,237.0f,187.0f,218.0f,160.0f,191.0f,139.0f,165.0f,132.0f,143.0f,132.0f,0,0
										
};
private static float ani_korkai[] = 	{183.0f,37.0f,201.0f,51.0f,207.0f,62.0f,208.0f,78.0f,196.0f,89.0f,178.0f,90.0f,156.0f,84.0f,151.0f,58.0f,163.0f,40.0f,180.0f,31.0f,205.0f,29.0f,227.0f,31.0f,249.0f,41.0f,260.0f,59.0f,255.0f,88.0f,244.0f,115.0f,244.0f,150.0f,244.0f,180.0f,244.0f,208.0f,205.0f,208.0f,244.0f,208.0f,276.0f,208.0f,307.0f,208.0f,327.0f,190.0f,327.0f,145.0f,327.0f,105.0f,327.0f,65.0f,327.0f,25.0f,0,0
										
};
private static float ani_jorjan[] = 	{254.0f,127.0f,238.0f,137.0f,215.0f,139.0f,192.0f,128.0f,192.0f,102.0f,214.0f,91.0f,237.0f,93.0f,254.0f,102.0f,254.0f,127.0f,254.0f,155.0f,254.0f,182.0f,260.0f,202.0f,279.0f,209.0f,304.0f,207.0f,324.0f,192.0f,324.0f,160.0f,324.0f,111.0f,324.0f,62.0f,292.0f,37.0f,255.0f,31.0f,218.0f,32.0f,190.0f,39.0f,170.0f,50.0f,156.0f,66.0f,0,0
										
};
private static float ani_dordek[] = 	{259.0f,132.0f,238.0f,134.0f,215.0f,128.0f,205.0f,109.0f,213.0f,89.0f,232.0f,84.0f,256.0f,88.0f,267.0f,103.0f,267.0f,118.0f,248.0f,143.0f,235.0f,159.0f,226.0f,174.0f,215.0f,193.0f,204.0f,216.0f,195.0f,190.0f,185.0f,167.0f,169.0f,142.0f,155.0f,111.0f,155.0f,73.0f,175.0f,48.0f,207.0f,34.0f,245.0f,30.0f,283.0f,35.0f,308.0f,46.0f,323.0f,66.0f,326.0f,90.0f,326.0f,120.0f,326.0f,151.0f,326.0f,182.0f,326.0f,215.0f,0,0
										
};
private static float ani_bporbpla[] = 	{203.0f,110.0f,193.0f,120.0f,176.0f,123.0f,154.0f,117.0f,152.0f,99.0f,168.0f,91.0f,187.0f,92.0f,200.0f,99.0f,201.0f,120.0f,201.0f,142.0f,201.0f,168.0f,201.0f,193.0f,201.0f,212.0f,182.0f,212.0f,161.0f,212.0f,201.0f,212.0f,232.0f,212.0f,268.0f,212.0f,285.0f,212.0f,312.0f,212.0f,327.0f,190.0f,327.0f,153.0f,327.0f,108.0f,327.0f,64.0f,327.0f,23.0f,0,0
										
};
/**
 * A single run like the others, but one of the shorter ones: the 0,0 terminator comes after 19
 * pairs.
 */
private static float ani_worwaen[] = 	{320.0f,169.0f,300.0f,165.0f,281.0f,164.0f,263.0f,171.0f,257.0f,185.0f,261.0f,200.0f,276.0f,209.0f,296.0f,211.0f,317.0f,205.0f,323.0f,180.0f,322.0f,142.0f,322.0f,102.0f,322.0f,63.0f,293.0f,39.0f,252.0f,31.0f,214.0f,32.0f,186.0f,40.0f,168.0f,51.0f,153.0f,69.0f,0,0
										
};
/**
 * Holds two runs of pairs, each closed by its own 0,0. The first 0,0 falls in the middle of the
 * array, so only the final 0,0 marks the end of the data.
 */
private static float ani_yorying[] = 	{172.0f,122.0f,187.0f,119.0f,205.0f,121.0f,211.0f,136.0f,201.0f,148.0f,181.0f,149.0f,172.0f,136.0f,172.0f,113.0f,172.0f,81.0f,181.0f,66.0f,193.0f,56.0f,203.0f,57.0f,177.0f,49.0f,159.0f,40.0f,183.0f,31.0f,210.0f,27.0f,241.0f,29.0f,258.0f,42.0f,263.0f,60.0f,263.0f,92.0f,263.0f,120.0f,263.0f,148.0f,242.0f,148.0f,273.0f,148.0f,302.0f,148.0f,324.0f,147.0f,330.0f,131.0f,330.0f,115.0f,330.0f,85.0f,330.0f,57.0f,330.0f,26.0f,0,0,263.0f,208.0f,279.0f,200.0f,279.0f,182.0f,263.0f,176.0f,245.0f,183.0f,245.0f,200.0f,262.0f,208.0f,282.0f,213.0f,301.0f,211.0f,319.0f,200.0f,327.0f,184.0f,330.0f,171.0f,0,0
										
};
private static float ani_korkuad[] = 	{154.0f,85.0f,171.0f,77.0f,188.0f,76.0f,204.0f,84.0f,209.0f,99.0f,200.0f,118.0f,183.0f,123.0f,156.0f,110.0f,151.0f,86.0f,157.0f,57.0f,168.0f,41.0f,184.0f,32.0f,202.0f,39.0f,215.0f,45.0f,230.0f,36.0f,243.0f,31.0f,256.0f,42.0f,268.0f,53.0f,275.0f,61.0f,261.0f,74.0f,256.0f,95.0f,256.0f,122.0f,256.0f,157.0f,256.0f,189.0f,256.0f,208.0f,230.0f,208.0f,217.0f,208.0f,252.0f,208.0f,279.0f,208.0f,302.0f,208.0f,322.0f,199.0f,327.0f,173.0f,327.0f,124.0f,327.0f,86.0f,327.0f,54.0f,327.0f,23.0f,0,0
										
};
private static float ani_korkwai[] = 	{195.0f,126.0f,213.0f,133.0f,231.0f,134.0f,249.0f,125.0f,253.0f,103.0f,238.0f,89.0f,212.0f,88.0f,197.0f,100.0f,195.0f,126.0f,195.0f,135.0f,195.0f,160.0f,195.0f,170.0f,195.0f,192.0f,195.0f,215.0f,195.0f,192.0f,195.0f,170.0f,175.0f,147.0f,159.0f,118.0f,154.0f,85.0f,165.0f,61.0f,187.0f,42.0f,211.0f,33.0f,239.0f,30.0f,265.0f,31.0f,292.0f,39.0f,313.0f,54.0f,323.0f,73.0f,325.0f,102.0f,325.0f,137.0f,325.0f,168.0f,325.0f,191.0f,325.0f,215.0f,0,0
										
};
private static float ani_chorching[] = 	{197.0f,136.0f,177.0f,144.0f,156.0f,140.0f,149.0f,119.0f,161.0f,100.0f,182.0f,98.0f,197.0f,110.0f,197.0f,136.0f,197.0f,166.0f,197.0f,190.0f,203.0f,206.0f,219.0f,207.0f,234.0f,197.0f,249.0f,178.0f,263.0f,160.0f,276.0f,150.0f,298.0f,149.0f,318.0f,156.0f,328.0f,170.0f,329.0f,189.0f,320.0f,207.0f,297.0f,208.0f,285.0f,187.0f,285.0f,157.0f,285.0f,130.0f,285.0f,102.0f,285.0f,71.0f,271.0f,46.0f,247.0f,33.0f,223.0f,30.0f,196.0f,32.0f,176.0f,43.0f,163.0f,54.0f,153.0f,67.0f,0,0
										
};
private static float ani_dtordtao[] = 	{251.0f,136.0f,231.0f,134.0f,210.0f,123.0f,210.0f,97.0f,228.0f,85.0f,249.0f,86.0f,266.0f,100.0f,267.0f,121.0f,251.0f,136.0f,238.0f,156.0f,226.0f,175.0f,216.0f,194.0f,207.0f,216.0f,197.0f,194.0f,184.0f,166.0f,168.0f,140.0f,157.0f,115.0f,152.0f,89.0f,162.0f,63.0f,181.0f,45.0f,203.0f,35.0f,221.0f,32.0f,238.0f,42.0f,251.0f,52.0f,286.0f,32.0f,308.0f,43.0f,322.0f,61.0f,325.0f,90.0f,325.0f,119.0f,325.0f,146.0f,325.0f,170.0f,325.0f,192.0f,325.0f,216.0f,0,0
										
};
private static float ani_rorrua[] = 	{290.0f,174.0f,267.0f,166.0f,243.0f,168.0f,229.0f,183.0f,233.0f,202.0f,252.0f,211.0f,274.0f,210.0f,290.0f,196.0f,290.0f,174.0f,290.0f,141.0f,290.0f,104.0f,268.0f,83.0f,238.0f,70.0f,206.0f,62.0f,174.0f,58.0f,146.0f,60.0f,179.0f,41.0f,205.0f,31.0f,231.0f,29.0f,262.0f,34.0f,289.0f,39.0f,310.0f,40.0f,329.0f,34.0f,0,0
										
};
private static float ani_lorling[] = 	{171.0f,174.0f,194.0f,164.0f,218.0f,165.0f,234.0f,178.0f,234.0f,197.0f,219.0f,210.0f,194.0f,211.0f,172.0f,200.0f,171.0f,174.0f,171.0f,139.0f,171.0f,108.0f,187.0f,91.0f,212.0f,88.0f,235.0f,96.0f,256.0f,109.0f,274.0f,128.0f,290.0f,146.0f,306.0f,165.0f,324.0f,185.0f,324.0f,216.0f,324.0f,185.0f,324.0f,149.0f,324.0f,112.0f,324.0f,79.0f,313.0f,51.0f,287.0f,37.0f,258.0f,31.0f,229.0f,30.0f,203.0f,35.0f,181.0f,42.0f,165.0f,52.0f,152.0f,65.0f,0,0
										
};
private static float ani_korkhon[] = 	{207.0f,121.0f,226.0f,131.0f,245.0f,134.0f,266.0f,129.0f,274.0f,111.0f,265.0f,90.0f,245.0f,85.0f,223.0f,89.0f,212.0f,103.0f,207.0f,121.0f,202.0f,143.0f,199.0f,166.0f,194.0f,189.0f,193.0f,215.0f,191.0f,189.0f,175.0f,160.0f,162.0f,132.0f,154.0f,105.0f,156.0f,75.0f,172.0f,55.0f,191.0f,41.0f,210.0f,32.0f,228.0f,37.0f,248.0f,47.0f,268.0f,37.0f,289.0f,31.0f,309.0f,44.0f,322.0f,62.0f,325.0f,88.0f,325.0f,115.0f,325.0f,143.0f,325.0f,167.0f,325.0f,192.0f,325.0f,216.0f,0,0
										
};
private static float ani_tortahaan[] = 	{200.0f,67.0f,182.0f,77.0f,161.0f,74.0f,150.0f,59.0f,156.0f,35.0f,176.0f,30.0f,194.0f,34.0f,201.0f,49.0f,200.0f,67.0f,200.0f,86.0f,200.0f,110.0f,200.0f,135.0f,200.0f,161.0f,200.0f,187.0f,200.0f,216.0f,200.0f,187.0f,200.0f,161.0f,217.0f,134.0f,232.0f,105.0f,246.0f,78.0f,260.0f,59.0f,273.0f,41.0f,292.0f,31.0f,315.0f,39.0f,326.0f,57.0f,327.0f,80.0f,327.0f,107.0f,327.0f,137.0f,327.0f,169.0f,327.0f,192.0f,327.0f,216.0f,0,0
										
};
private static float ani_nornoo[] = 	{195.0f,66.0f,177.0f,76.0f,156.0f,72.0f,149.0f,49.0f,160.0f,32.0f,179.0f,29.0f,195.0f,41.0f,195.0f,66.0f,195.0f,91.0f,195.0f,119.0f,195.0f,148.0f,195.0f,174.0f,195.0f,195.0f,195.0f,216.0f,208.0f,193.0f,222.0f,177.0f,237.0f,162.0f,255.0f,151.0f,273.0f,143.0f,297.0f,140.0f,318.0f,144.0f,329.0f,162.0f,330.0f,182.0f,324.0f,203.0f,304.0f,210.0f,287.0f,196.0f,287.0f,165.0f,287.0f,131.0f,287.0f,102.0f,287.0f,69.0f,287.0f,43.0f,287.0f,22.0f,0,0
										
};
private static float ani_porpheung[] = 	{154.0f,64.0f,170.0f,74.0f,194.0f,77.0f,212.0f,67.0f,214.0f,44.0f,194.0f,29.0f,170.0f,31.0f,156.0f,42.0f,154.0f,64.0f,154.0f,93.0f,154.0f,120.0f,154.0f,152.0f,154.0f,182.0f,154.0f,215.0f,174.0f,189.0f,191.0f,170.0f,211.0f,151.0f,226.0f,138.0f,240.0f,124.0f,253.0f,138.0f,271.0f,152.0f,289.0f,169.0f,303.0f,187.0f,318.0f,200.0f,325.0f,217.0f,325.0f,190.0f,325.0f,157.0f,325.0f,122.0f,325.0f,87.0f,325.0f,55.0f,325.0f,23.0f,0,0
										
};
private static float ani_mormaa[] = 	{208.0f,64.0f,192.0f,75.0f,168.0f,75.0f,151.0f,60.0f,155.0f,40.0f,174.0f,29.0f,194.0f,30.0f,209.0f,42.0f,208.0f,64.0f,208.0f,92.0f,208.0f,117.0f,208.0f,149.0f,208.0f,179.0f,205.0f,200.0f,185.0f,211.0f,163.0f,203.0f,154.0f,180.0f,164.0f,156.0f,183.0f,147.0f,208.0f,149.0f,232.0f,162.0f,249.0f,176.0f,269.0f,194.0f,290.0f,207.0f,312.0f,206.0f,325.0f,189.0f,325.0f,152.0f,325.0f,115.0f,325.0f,80.0f,325.0f,47.0f,325.0f,21.0f,0,0
										
};
/**
 * Passed for the Chor Chaang entry in both lists. A single run of pairs closed by 0,0.
 */
private static float ani_chorchang[] = 	{172.0f,51.0f,190.0f,59.0f,201.0f,76.0f,194.0f,95.0f,173.0f,101.0f,153.0f,93.0f,150.0f,78.0f,155.0f,62.0f,172.0f,51.0f,197.0f,43.0f,218.0f,45.0f,238.0f,54.0f,248.0f,73.0f,244.0f,96.0f,236.0f,117.0f,233.0f,140.0f,233.0f,166.0f,233.0f,196.0f,233.0f,210.0f,197.0f,210.0f,233.0f,210.0f,255.0f,210.0f,285.0f,210.0f,307.0f,199.0f,307.0f,167.0f,307.0f,138.0f,307.0f,110.0f,297.0f,84.0f,278.0f,72.0f,261.0f,67.0f,284.0f,58.0f,302.0f,51.0f,320.0f,43.0f,334.0f,34.0f,0,0
										
};
/**
 * Used by the "Tor Thoong" entries, whose drawable is R.drawable.torthoong. The array name differs
 * from that drawable name, so search by this name when tracing those entries.
 */
private static float ani_tortoong[] = 	{184.0f,174.0f,204.0f,165.0f,227.0f,167.0f,239.0f,182.0f,237.0f,202.0f,217.0f,211.0f,191.0f,207.0f,182.0f,191.0f,184.0f,174.0f,184.0f,147.0f,184.0f,120.0f,193.0f,93.0f,210.0f,76.0f,233.0f,75.0f,194.0f,63.0f,170.0f,53.0f,144.0f,55.0f,181.0f,45.0f,207.0f,35.0f,235.0f,30.0f,267.0f,31.0f,295.0f,38.0f,317.0f,53.0f,326.0f,75.0f,326.0f,105.0f,326.0f,136.0f,326.0f,164.0f,326.0f,190.0f,326.0f,218.0f,0,0
										
};
private static float ani_forfaa[] = 	{155.0f,114.0f,174.0f,122.0f,193.0f,123.0f,213.0f,116.0f,218.0f,107.0f,213.0f,96.0f,185.0f,91.0f,162.0f,95.0f,155.0f,114.0f,155.0f,139.0f,155.0f,162.0f,155.0f,184.0f,155.0f,215.0f,173.0f,201.0f,191.0f,186.0f,209.0f,174.0f,225.0f,165.0f,239.0f,156.0f,255.0f,165.0f,273.0f,176.0f,291.0f,189.0f,306.0f,201.0f,325.0f,216.0f,325.0f,189.0f,325.0f,159.0f,325.0f,130.0f,325.0f,98.0f,325.0f,68.0f,325.0f,44.0f,325.0f,22.0f,0,0
										
};
private static float ani_porsampao[] = 	{200.0f,175.0f,178.0f,165.0f,156.0f,172.0f,149.0f,191.0f,159.0f,208.0f,183.0f,211.0f,200.0f,197.0f,200.0f,175.0f,200.0f,143.0f,200.0f,114.0f,207.0f,92.0f,223.0f,76.0f,243.0f,75.0f,209.0f,65.0f,192.0f,55.0f,162.0f,54.0f,196.0f,43.0f,218.0f,37.0f,241.0f,32.0f,266.0f,30.0f,292.0f,36.0f,314.0f,46.0f,327.0f,64.0f,327.0f,90.0f,327.0f,117.0f,327.0f,140.0f,327.0f,162.0f,327.0f,190.0f,327.0f,215.0f,0,0
										
};
/**
 * Two runs: a long one, then a short run of six pairs after the middle 0,0. Each run ends with its
 * own 0,0.
 */
private static float ani_sorseua[] = 	{167.0f,173.0f,187.0f,165.0f,207.0f,167.0f,219.0f,182.0f,218.0f,203.0f,201.0f,212.0f,173.0f,207.0f,165.0f,190.0f,167.0f,173.0f,166.0f,147.0f,167.0f,119.0f,176.0f,97.0f,197.0f,89.0f,219.0f,95.0f,238.0f,112.0f,253.0f,129.0f,266.0f,146.0f,277.0f,163.0f,290.0f,182.0f,293.0f,203.0f,293.0f,217.0f,293.0f,203.0f,293.0f,182.0f,293.0f,156.0f,293.0f,123.0f,293.0f,93.0f,290.0f,65.0f,270.0f,42.0f,241.0f,33.0f,211.0f,33.0f,187.0f,38.0f,168.0f,49.0f,153.0f,63.0f,0,0,233.0f,98.0f,252.0f,89.0f,271.0f,78.0f,290.0f,65.0f,313.0f,51.0f,328.0f,30.0f,0,0
										
};
private static float ani_horheep[] = 	{201.0f,68.0f,184.0f,75.0f,166.0f,76.0f,150.0f,60.0f,155.0f,37.0f,176.0f,30.0f,197.0f,37.0f,201.0f,68.0f,201.0f,92.0f,201.0f,120.0f,201.0f,147.0f,201.0f,175.0f,201.0f,197.0f,201.0f,216.0f,211.0f,188.0f,225.0f,163.0f,241.0f,137.0f,258.0f,117.0f,274.0f,99.0f,293.0f,84.0f,312.0f,69.0f,316.0f,49.0f,302.0f,30.0f,279.0f,31.0f,265.0f,44.0f,268.0f,68.0f,293.0f,84.0f,315.0f,100.0f,325.0f,121.0f,327.0f,144.0f,327.0f,171.0f,327.0f,193.0f,327.0f,217.0f,0,0
										
};
private static float ani_oraang[] = 	{166.0f,127.0f,188.0f,138.0f,210.0f,138.0f,232.0f,126.0f,230.0f,103.0f,208.0f,91.0f,185.0f,93.0f,168.0f,105.0f,166.0f,127.0f,167.0f,151.0f,167.0f,174.0f,171.0f,198.0f,192.0f,209.0f,219.0f,209.0f,248.0f,209.0f,278.0f,209.0f,309.0f,206.0f,324.0f,185.0f,324.0f,147.0f,324.0f,109.0f,324.0f,69.0f,303.0f,45.0f,278.0f,33.0f,248.0f,30.0f,217.0f,32.0f,191.0f,37.0f,170.0f,48.0f,157.0f,63.0f,0,0
										
};
private static float ani_sorso[] = 	{151.0f,88.0f,170.0f,80.0f,191.0f,85.0f,198.0f,104.0f,191.0f,122.0f,169.0f,125.0f,151.0f,109.0f,151.0f,88.0f,159.0f,62.0f,171.0f,47.0f,181.0f,39.0f,195.0f,47.0f,205.0f,56.0f,222.0f,45.0f,234.0f,38.0f,244.0f,52.0f,255.0f,67.0f,245.0f,83.0f,240.0f,102.0f,240.0f,126.0f,240.0f,156.0f,240.0f,180.0f,240.0f,209.0f,208.0f,209.0f,240.0f,209.0f,268.0f,209.0f,292.0f,208.0f,307.0f,196.0f,309.0f,166.0f,309.0f,137.0f,309.0f,110.0f,300.0f,83.0f,281.0f,71.0f,266.0f,66.0f,288.0f,57.0f,305.0f,50.0f,320.0f,43.0f,335.0f,32.0f,0,0
										
};
private static float ani_forfan[] = 	{194.0f,119.0f,177.0f,123.0f,157.0f,121.0f,149.0f,107.0f,160.0f,93.0f,179.0f,92.0f,195.0f,100.0f,194.0f,119.0f,194.0f,145.0f,194.0f,166.0f,194.0f,191.0f,194.0f,216.0f,209.0f,188.0f,225.0f,167.0f,238.0f,146.0f,249.0f,125.0f,260.0f,92.0f,272.0f,125.0f,284.0f,143.0f,299.0f,166.0f,314.0f,184.0f,329.0f,216.0f,329.0f,181.0f,329.0f,153.0f,329.0f,122.0f,329.0f,89.0f,329.0f,60.0f,329.0f,25.0f,0,0
										
};
private static float ani_hornokhoog[] = {175.0f,147.0f,185.0f,159.0f,207.0f,162.0f,224.0f,155.0f,228.0f,135.0f,214.0f,117.0f,191.0f,116.0f,175.0f,127.0f,175.0f,147.0f,175.0f,177.0f,176.0f,196.0f,191.0f,208.0f,215.0f,209.0f,238.0f,209.0f,261.0f,209.0f,285.0f,209.0f,301.0f,198.0f,303.0f,169.0f,303.0f,137.0f,303.0f,103.0f,299.0f,67.0f,283.0f,45.0f,257.0f,34.0f,225.0f,31.0f,197.0f,34.0f,172.0f,42.0f,157.0f,54.0f,168.0f,69.0f,194.0f,76.0f,223.0f,78.0f,250.0f,76.0f,275.0f,68.0f,298.0f,59.0f,316.0f,46.0f,330.0f,28.0f,0,0
										
};
/**
 * Passed for the "Yor Yak" entries, whose sound resource is R.raw.yoryak. A single run closed by
 * 0,0.
 */
private static float ani_yoryuk[] = 	{156.0f,68.0f,176.0f,75.0f,196.0f,77.0f,216.0f,70.0f,222.0f,50.0f,214.0f,36.0f,191.0f,28.0f,171.0f,31.0f,157.0f,43.0f,156.0f,68.0f,156.0f,94.0f,165.0f,112.0f,181.0f,123.0f,206.0f,130.0f,182.0f,139.0f,159.0f,151.0f,157.0f,175.0f,157.0f,209.0f,178.0f,209.0f,239.0f,209.0f,267.0f,209.0f,299.0f,209.0f,324.0f,194.0f,324.0f,159.0f,324.0f,124.0f,324.0f,90.0f,324.0f,54.0f,324.0f,24.0f,0,0
										
};
private static float ani_lorchuula[] = 	{189.0f,68.0f,174.0f,76.0f,156.0f,74.0f,148.0f,54.0f,154.0f,35.0f,171.0f,29.0f,189.0f,44.0f,189.0f,68.0f,188.0f,94.0f,188.0f,122.0f,188.0f,149.0f,188.0f,176.0f,188.0f,197.0f,188.0f,216.0f,188.0f,197.0f,199.0f,169.0f,212.0f,146.0f,221.0f,122.0f,228.0f,100.0f,234.0f,72.0f,239.0f,51.0f,243.0f,27.0f,247.0f,51.0f,254.0f,72.0f,261.0f,99.0f,269.0f,120.0f,277.0f,140.0f,287.0f,161.0f,295.0f,184.0f,301.0f,201.0f,303.0f,215.0f,303.0f,184.0f,303.0f,157.0f,303.0f,124.0f,303.0f,93.0f,303.0f,64.0f,304.0f,37.0f,285.0f,28.0f,272.0f,42.0f,274.0f,61.0f,289.0f,70.0f,308.0f,64.0f,326.0f,48.0f,334.0f,28.0f,0,0
										
};
private static float ani_korrakung[] = 	{151.0f,88.0f,169.0f,77.0f,186.0f,78.0f,197.0f,89.0f,197.0f,107.0f,186.0f,122.0f,165.0f,121.0f,152.0f,106.0f,151.0f,88.0f,154.0f,62.0f,163.0f,45.0f,175.0f,31.0f,193.0f,40.0f,203.0f,51.0f,217.0f,38.0f,229.0f,31.0f,243.0f,44.0f,251.0f,59.0f,242.0f,76.0f,239.0f,95.0f,238.0f,122.0f,238.0f,150.0f,238.0f,181.0f,235.0f,202.0f,218.0f,212.0f,201.0f,202.0f,196.0f,179.0f,207.0f,153.0f,237.0f,150.0f,259.0f,165.0f,275.0f,181.0f,291.0f,198.0f,311.0f,209.0f,329.0f,197.0f,329.0f,164.0f,329.0f,134.0f,329.0f,98.0f,329.0f,66.0f,329.0f,44.0f,329.0f,25.0f,0,0
										
};
private static float ani_chorcher[] = 	{173.0f,148.0f,193.0f,151.0f,204.0f,167.0f,206.0f,189.0f,198.0f,206.0f,178.0f,208.0f,173.0f,187.0f,173.0f,162.0f,173.0f,148.0f,173.0f,101.0f,185.0f,84.0f,192.0f,75.0f,205.0f,74.0f,182.0f,64.0f,163.0f,55.0f,147.0f,54.0f,171.0f,44.0f,192.0f,35.0f,216.0f,31.0f,240.0f,34.0f,257.0f,43.0f,267.0f,61.0f,267.0f,86.0f,267.0f,113.0f,267.0f,144.0f,267.0f,171.0f,267.0f,195.0f,257.0f,211.0f,243.0f,206.0f,238.0f,195.0f,235.0f,171.0f,246.0f,153.0f,271.0f,151.0f,282.0f,161.0f,293.0f,178.0f,302.0f,194.0f,316.0f,207.0f,330.0f,191.0f,330.0f,154.0f,330.0f,116.0f,330.0f,80.0f,330.0f,52.0f,330.0f,26.0f,0,0
										
};
/**
 * Passed for the "Por Phaan" entries, whose drawable is R.drawable.porphaan. The array name spells
 * the letter differently from that drawable.
 */
private static float ani_phorphaan[] = 	{195.0f,72.0f,173.0f,77.0f,153.0f,70.0f,149.0f,48.0f,161.0f,31.0f,181.0f,30.0f,197.0f,47.0f,195.0f,72.0f,195.0f,96.0f,195.0f,128.0f,195.0f,152.0f,195.0f,175.0f,195.0f,196.0f,195.0f,215.0f,203.0f,188.0f,212.0f,162.0f,223.0f,143.0f,233.0f,122.0f,242.0f,99.0f,250.0f,72.0f,254.0f,47.0f,259.0f,24.0f,265.0f,47.0f,271.0f,72.0f,281.0f,97.0f,290.0f,120.0f,300.0f,143.0f,312.0f,166.0f,322.0f,190.0f,329.0f,214.0f,329.0f,182.0f,329.0f,155.0f,329.0f,123.0f,329.0f,93.0f,329.0f,60.0f,329.0f,25.0f,0,0
										
};
/**
 * Used by the "Sor Saa-Laa" entries, whose drawable is R.drawable.sorsaalaa. Two runs: the second
 * has six pairs and follows the middle 0,0.
 */
private static float ani_sorsalaa[] = 	{190.0f,129.0f,207.0f,137.0f,226.0f,137.0f,242.0f,127.0f,241.0f,105.0f,223.0f,94.0f,202.0f,96.0f,190.0f,110.0f,190.0f,129.0f,190.0f,154.0f,190.0f,177.0f,190.0f,197.0f,190.0f,216.0f,190.0f,197.0f,190.0f,177.0f,169.0f,145.0f,157.0f,123.0f,152.0f,98.0f,160.0f,73.0f,174.0f,56.0f,199.0f,43.0f,224.0f,38.0f,251.0f,39.0f,278.0f,48.0f,295.0f,63.0f,306.0f,83.0f,309.0f,113.0f,309.0f,142.0f,309.0f,170.0f,309.0f,194.0f,309.0f,216.0f,0,0,247.0f,100.0f,264.0f,88.0f,280.0f,75.0f,298.0f,62.0f,314.0f,48.0f,327.0f,28.0f,0,0
										
};
private static float ani_dorchadaa[] = 	{203.0f,124.0f,186.0f,114.0f,166.0f,115.0f,151.0f,126.0f,158.0f,142.0f,178.0f,144.0f,197.0f,142.0f,203.0f,124.0f,203.0f,99.0f,203.0f,75.0f,216.0f,64.0f,242.0f,56.0f,218.0f,51.0f,197.0f,43.0f,168.0f,41.0f,195.0f,38.0f,224.0f,30.0f,253.0f,27.0f,277.0f,28.0f,304.0f,34.0f,322.0f,45.0f,327.0f,67.0f,327.0f,91.0f,327.0f,120.0f,327.0f,149.0f,327.0f,176.0f,319.0f,190.0f,302.0f,201.0f,283.0f,211.0f,262.0f,198.0f,238.0f,189.0f,211.0f,181.0f,183.0f,180.0f,165.0f,190.0f,168.0f,205.0f,187.0f,210.0f,212.0f,206.0f,226.0f,200.0f,238.0f,189.0f,252.0f,175.0f,262.0f,155.0f,0,0
										
};
private static float ani_tormontoh[] = 	{151.0f,90.0f,167.0f,77.0f,185.0f,79.0f,194.0f,98.0f,188.0f,118.0f,167.0f,122.0f,152.0f,109.0f,151.0f,90.0f,151.0f,68.0f,158.0f,49.0f,174.0f,31.0f,189.0f,40.0f,197.0f,49.0f,210.0f,40.0f,221.0f,31.0f,233.0f,42.0f,243.0f,56.0f,236.0f,71.0f,230.0f,90.0f,230.0f,114.0f,230.0f,138.0f,230.0f,163.0f,230.0f,190.0f,230.0f,216.0f,230.0f,190.0f,243.0f,158.0f,256.0f,128.0f,266.0f,105.0f,279.0f,78.0f,291.0f,55.0f,304.0f,38.0f,315.0f,33.0f,325.0f,44.0f,330.0f,64.0f,330.0f,88.0f,330.0f,113.0f,330.0f,140.0f,330.0f,167.0f,330.0f,192.0f,330.0f,216.0f,0,0
										
};
private static float ani_torphootao[] = {217.0f,132.0f,199.0f,133.0f,184.0f,123.0f,183.0f,103.0f,192.0f,89.0f,208.0f,86.0f,223.0f,98.0f,225.0f,115.0f,217.0f,132.0f,204.0f,155.0f,195.0f,175.0f,189.0f,195.0f,185.0f,215.0f,179.0f,193.0f,169.0f,168.0f,159.0f,141.0f,151.0f,113.0f,151.0f,81.0f,161.0f,58.0f,177.0f,42.0f,192.0f,29.0f,205.0f,42.0f,216.0f,58.0f,228.0f,42.0f,240.0f,29.0f,256.0f,40.0f,265.0f,55.0f,270.0f,76.0f,270.0f,103.0f,270.0f,132.0f,270.0f,160.0f,270.0f,189.0f,265.0f,208.0f,248.0f,209.0f,236.0f,183.0f,241.0f,159.0f,256.0f,146.0f,274.0f,150.0f,287.0f,166.0f,297.0f,186.0f,307.0f,203.0f,320.0f,211.0f,330.0f,196.0f,330.0f,164.0f,330.0f,135.0f,330.0f,103.0f,330.0f,72.0f,330.0f,49.0f,330.0f,26.0f,0,0
										
};
private static float ani_nornayn[] = 	{168.0f,172.0f,184.0f,164.0f,197.0f,171.0f,201.0f,188.0f,195.0f,207.0f,178.0f,210.0f,166.0f,192.0f,168.0f,172.0f,168.0f,144.0f,168.0f,120.0f,171.0f,97.0f,181.0f,81.0f,195.0f,75.0f,174.0f,65.0f,157.0f,52.0f,175.0f,40.0f,198.0f,32.0f,221.0f,33.0f,238.0f,44.0f,246.0f,64.0f,246.0f,90.0f,246.0f,120.0f,246.0f,154.0f,246.0f,185.0f,246.0f,214.0f,259.0f,187.0f,272.0f,170.0f,286.0f,152.0f,305.0f,143.0f,325.0f,153.0f,333.0f,173.0f,331.0f,192.0f,325.0f,208.0f,307.0f,208.0f,300.0f,188.0f,300.0f,160.0f,300.0f,129.0f,300.0f,104.0f,300.0f,75.0f,300.0f,48.0f,300.0f,25.0f,0,0
										
};
private static float ani_torpatuk[] = 	{203.0f,124.0f,186.0f,116.0f,165.0f,116.0f,151.0f,125.0f,153.0f,138.0f,166.0f,145.0f,187.0f,145.0f,201.0f,140.0f,203.0f,124.0f,203.0f,100.0f,203.0f,78.0f,215.0f,65.0f,229.0f,57.0f,243.0f,55.0f,223.0f,53.0f,207.0f,47.0f,185.0f,41.0f,168.0f,41.0f,194.0f,37.0f,214.0f,33.0f,235.0f,29.0f,258.0f,27.0f,284.0f,28.0f,306.0f,32.0f,324.0f,42.0f,326.0f,63.0f,326.0f,88.0f,326.0f,118.0f,326.0f,145.0f,326.0f,171.0f,326.0f,193.0f,309.0f,205.0f,295.0f,211.0f,278.0f,195.0f,268.0f,184.0f,254.0f,198.0f,240.0f,211.0f,219.0f,192.0f,200.0f,182.0f,175.0f,180.0f,159.0f,193.0f,163.0f,208.0f,181.0f,214.0f,204.0f,207.0f,219.0f,192.0f,232.0f,174.0f,239.0f,157.0f,0,0
										
};
/**
 * Two runs of similar length, each closed by 0,0. Only the last 0,0 ends the array.
 */
private static float ani_tortharn[] = 	{239.0f,102.0f,220.0f,108.0f,198.0f,107.0f,182.0f,98.0f,187.0f,82.0f,207.0f,78.0f,228.0f,80.0f,239.0f,87.0f,239.0f,102.0f,239.0f,122.0f,248.0f,138.0f,268.0f,143.0f,290.0f,139.0f,302.0f,125.0f,302.0f,97.0f,302.0f,74.0f,284.0f,61.0f,259.0f,52.0f,232.0f,48.0f,206.0f,46.0f,180.0f,42.0f,162.0f,44.0f,186.0f,37.0f,209.0f,29.0f,233.0f,26.0f,255.0f,26.0f,282.0f,29.0f,307.0f,32.0f,333.0f,29.0f,0,0,306.0f,186.0f,289.0f,190.0f,267.0f,186.0f,267.0f,173.0f,286.0f,169.0f,302.0f,172.0f,306.0f,186.0f,306.0f,201.0f,290.0f,209.0f,273.0f,213.0f,246.0f,204.0f,215.0f,213.0f,199.0f,199.0f,183.0f,189.0f,163.0f,190.0f,149.0f,199.0f,156.0f,211.0f,175.0f,213.0f,189.0f,208.0f,199.0f,199.0f,211.0f,184.0f,217.0f,168.0f,0,0
										
};
/**
 * Two runs: the second starts after the middle 0,0 and its own 0,0 ends the array.
 */
private static float ani_sorreusee[] = 	{189.0f,67.0f,171.0f,76.0f,154.0f,71.0f,148.0f,51.0f,157.0f,33.0f,173.0f,29.0f,188.0f,36.0f,190.0f,52.0f,190.0f,86.0f,190.0f,103.0f,190.0f,127.0f,190.0f,152.0f,190.0f,175.0f,190.0f,196.0f,190.0f,210.0f,159.0f,210.0f,190.0f,210.0f,218.0f,210.0f,248.0f,210.0f,273.0f,210.0f,293.0f,201.0f,293.0f,173.0f,293.0f,139.0f,293.0f,105.0f,293.0f,72.0f,293.0f,46.0f,293.0f,24.0f,0,0, 241.0f,131.0f,257.0f,123.0f,262.0f,104.0f,248.0f,87.0f,228.0f,92.0f,224.0f,116.0f,241.0f,131.0f,260.0f,138.0f,278.0f,138.0f,300.0f,131.0f,318.0f,120.0f,330.0f,96.0f,0,0
										
};
/**
 * Two runs, the second of seven pairs. The comma after the final 0,0 is legal in a Java array
 * initializer and adds no element.
 */
private static float ani_torthong[] = 	{168.0f,209.0f,191.0f,209.0f,216.0f,209.0f,245.0f,209.0f,268.0f,209.0f,286.0f,200.0f,290.0f,173.0f,290.0f,138.0f,290.0f,109.0f,275.0f,87.0f,249.0f,74.0f,223.0f,70.0f,193.0f,64.0f,166.0f,61.0f,145.0f,62.0f,158.0f,46.0f,178.0f,35.0f,199.0f,31.0f,224.0f,31.0f,251.0f,35.0f,275.0f,40.0f,294.0f,42.0f,315.0f,39.0f,332.0f,32.0f,0,0,209.0f,32.0f,209.0f,57.0f,209.0f,88.0f,209.0f,117.0f,209.0f,146.0f,209.0f,177.0f,209.0f,209.0f,0,0,
										
};
	
	/**
	 * The choice is made once, at construction. Changing ReadWriteThaiActivity.Language later does
	 * not rebuild an existing list; only a new instance reflects it.
	 */
	public CreateConsonantList()
	{
		// Only the value 1 selects the Thai labels. Any other value, such as 0 or 2, builds the
		// English list.
		if (ReadWriteThaiActivity.Language != 1)
			BuildListEnglish();
		else
			BuildListThai();
	}
	
	/**
	 * Appends 44 entries in list order. Each entry takes the same drawable, sound, numeric
	 * arguments and float array as its counterpart in BuildListThai, but with English names and
	 * words. It is private and reached only through the constructor.
	 */
	private void BuildListEnglish()
	{
		
		// Sits at index 0. GetFirstLetter scans from here, so reordering these calls changes which
		// letter a lesson starts on and the order next/previous step through.
		Letter	BuildLetter = new Letter(1,R.drawable.gorgai,"Gor Gai",R.raw.gorgai,1,ani_gorgai,R.drawable.wordgorgai,0,0,"Chicken",R.raw.chicken,"Mid");
		// Each entry is built in a local variable and added at once; mBuildLetter is not touched
		// while the list is built.
		mConsonantList.add(BuildLetter);
		
		// Only eight entries pass their own word drawable as the seventh argument: Gor Gai, Kor
		// Kai, Ngor Ngoo, Jor Jaan, Dor Dek, Bor Bai-Mai, Bpor Bpla and Wor Waen. Every other
		// entry passes R.drawable.wordgorgai.
		Letter	BuildLetter1 = new Letter(2,R.drawable.korkai,"Kor Kai",R.raw.korkai,2,ani_korkai,R.drawable.wordkorkai,0,0,"Egg",R.raw.egg,"High");
		mConsonantList.add(BuildLetter1);
		
		// Every entry in both lists passes 0 for the eighth and ninth arguments. The fifth
		// argument takes values from 1 to 9 and is repeated across entries; here it is 9, as for
		// Kor Khon, Tor Pa-Tak and Tor Thaan.
		Letter	BuildLetter2 = new Letter(3,R.drawable.korkuad,"Kor Kuad",R.raw.korkuad,9,ani_korkuad,R.drawable.wordgorgai,0,0,"Bottle",R.raw.bottle,"High");
		mConsonantList.add(BuildLetter2);
		
		Letter	BuildLetter3 = new Letter(4,R.drawable.korkwai,"Kor Kwai",R.raw.korkwai,3,ani_korkwai,R.drawable.wordgorgai,0,0,"Buffalo",R.raw.buffalo,"Low");
		mConsonantList.add(BuildLetter3);
		
		// The drawable is R.drawable.korkon while the sound is R.raw.korkhon. These are separate
		// resource names and both must exist for the entry to compile.
		Letter	BuildLetter4 = new Letter(5,R.drawable.korkon,"Kor Khon",R.raw.korkhon,9,ani_korkhon,R.drawable.wordgorgai,0,0,"Person",R.raw.person,"Low");
		mConsonantList.add(BuildLetter4);
		
		Letter	BuildLetter5 = new Letter(6,R.drawable.korrakung,"Kor Ra-Kang",R.raw.korrakang,7,ani_korrakung,R.drawable.wordgorgai,0,0,"Bell",R.raw.bell,"Low");
		mConsonantList.add(BuildLetter5);
		
				
		// Seventh entry, index 6. The fifth argument is 1 here, as it is for Gor Gai, Bor Bai-Mai
		// and Wor Waen.
		Letter	BuildLetter6 = new Letter(7,R.drawable.ngorngoo,"Ngor Ngoo",R.raw.ngorngoo,1,ani_ngorngoo,R.drawable.wordngorngoo,0,0,"Snake",R.raw.snake,"Low");
		mConsonantList.add(BuildLetter6);
		
		Letter	BuildLetter7 = new Letter(8,R.drawable.jorjan,"Jor Jaan",R.raw.jorjan,2,ani_jorjan,R.drawable.wordjorjan,0,0,"Plate",R.raw.plate,"Mid");
		mConsonantList.add(BuildLetter7);
		
		Letter	BuildLetter8 = new Letter(9,R.drawable.chorching,"Chor Ching",R.raw.chorching,3,ani_chorching,R.drawable.wordgorgai,0,0,"Cymbal",R.raw.cymbals,"High");
		mConsonantList.add(BuildLetter8);
		
		Letter	BuildLetter9 = new Letter(10,R.drawable.chorchang,"Chor Chaang",R.raw.chorchang,5,ani_chorchang,R.drawable.wordgorgai,0,0,"Elephant",R.raw.elephant,"Low");
		mConsonantList.add(BuildLetter9);
		
		// The sound resource is R.raw.sorsoh, a name different from the drawable R.drawable.sorso.
		Letter	BuildLetter10 = new Letter(11,R.drawable.sorso,"Sor So",R.raw.sorsoh,6,ani_sorso,R.drawable.wordgorgai,0,0,"Chain",R.raw.chain,"Low");
		mConsonantList.add(BuildLetter10);
				
		Letter	BuildLetter11 = new Letter(12,R.drawable.chorcher,"Chor Cher",R.raw.chorcher,7,ani_chorcher,R.drawable.wordgorgai,0,0,"Bush",R.raw.tree,"Low");
		mConsonantList.add(BuildLetter11);
										
		Letter	BuildLetter12 = new Letter(13,R.drawable.yorying,"Yor Ying",R.raw.yorying,7,ani_yorying,R.drawable.wordgorgai,0,0,"Girl",R.raw.woman,"Low");
		mConsonantList.add(BuildLetter12);
		
		Letter	BuildLetter13 = new Letter(14,R.drawable.dorchada,"Dor Cha-Daa",R.raw.dorchadaa,8,ani_dorchadaa,R.drawable.wordgorgai,0,0,"Thai Hat",R.raw.headdress,"Mid");
		mConsonantList.add(BuildLetter13);
		
		Letter	BuildLetter14 = new Letter(15,R.drawable.torpatuk,"Tor Pa-Tak",R.raw.torpatak,9,ani_torpatuk,R.drawable.wordgorgai,0,0,"Spear",R.raw.spear,"Mid");
		mConsonantList.add(BuildLetter14);
		
		Letter	BuildLetter15 = new Letter(16,R.drawable.tortharn,"Tor Thaan",R.raw.torthan,9,ani_tortharn,R.drawable.wordgorgai,0,0,"Base",R.raw.pedestal,"High");
		mConsonantList.add(BuildLetter15);
		
		// Longest English word string in the list. Whatever displays the word has to fit strings
		// of this length.
		Letter	BuildLetter16 = new Letter(17,R.drawable.tormonto,"Tor Mon-Toh",R.raw.tormontoh,8,ani_tormontoh,R.drawable.wordgorgai,0,0,"Fairytale Wife of a Giant",R.raw.mandodari,"Low");
		mConsonantList.add(BuildLetter16);
		
		Letter	BuildLetter17 = new Letter(18,R.drawable.torphootao,"Tor Phoo-Tao",R.raw.torpatao,8,ani_torphootao,R.drawable.wordgorgai,0,0,"Wise Person",R.raw.elder,"Low");
		mConsonantList.add(BuildLetter17);
		
		Letter	BuildLetter18 = new Letter(19,R.drawable.nornayn,"Nor Nayn",R.raw.nornayn,8,ani_nornayn,R.drawable.wordgorgai,0,0,"Novice Monk",R.raw.samanera,"Low");
		mConsonantList.add(BuildLetter18);
				
		// Index 19. Its word drawable is R.drawable.worddordek rather than the shared wordgorgai.
		Letter	BuildLetter19 = new Letter(20,R.drawable.dordek,"Dor Dek",R.raw.dordek,2,ani_dordek,R.drawable.worddordek,0,0,"Child",R.raw.child,"Mid");
		mConsonantList.add(BuildLetter19);
		
		Letter	BuildLetter20 = new Letter(21,R.drawable.dtordtao,"Dtor Dtao",R.raw.dtordtao,3,ani_dtordtao,R.drawable.wordgorgai,0,0,"Turtle",R.raw.turtle,"Mid");
		mConsonantList.add(BuildLetter20);
				
		// Pairs R.drawable.torthoong with R.raw.tortung and ani_tortoong. Three differently
		// spelled names all belong to this one entry.
		Letter	BuildLetter21 = new Letter(22,R.drawable.torthoong,"Tor Thoong",R.raw.tortung,5,ani_tortoong,R.drawable.wordgorgai,0,0,"Bag",R.raw.bag,"High");
		mConsonantList.add(BuildLetter21);
		
		Letter	BuildLetter22 = new Letter(23,R.drawable.tortahaan,"Tor Tahaan",R.raw.tortahaan,4,ani_tortahaan,R.drawable.wordgorgai,0,0,"Soldier",R.raw.soldier,"Low");
		mConsonantList.add(BuildLetter22);
		
		Letter	BuildLetter23 = new Letter(24,R.drawable.torthong,"Tor Thong",R.raw.thorthong,3,ani_torthong,R.drawable.wordgorgai,0,0,"Flag",R.raw.flag,"Low");
		mConsonantList.add(BuildLetter23);
		
		Letter	BuildLetter24 = new Letter(25,R.drawable.nornoo,"Nor Noo",R.raw.nornoo,4,ani_nornoo,R.drawable.wordgorgai,0,0,"Mouse",R.raw.mouse,"Low");
		mConsonantList.add(BuildLetter24);
		
		Letter	BuildLetter25 = new Letter(26,R.drawable.borbaimai,"Bor Bai-Mai",R.raw.borbaimai,1,ani_borbaimai,R.drawable.wordborbaimai,0,0,"Leaf",R.raw.leaf,"Mid");
		mConsonantList.add(BuildLetter25);
		
		Letter	BuildLetter26 = new Letter(27,R.drawable.bporbpla,"Bpor Bpla",R.raw.bporbpla,2,ani_bporbpla,R.drawable.wordbporbpla,0,0,"Fish",R.raw.fish,"Mid");
		mConsonantList.add(BuildLetter26);
		
		Letter	BuildLetter27 = new Letter(28,R.drawable.porpheung,"Por Pheung",R.raw.porpheung,4,ani_porpheung,R.drawable.wordgorgai,0,0,"Bee",R.raw.bee,"High");
		mConsonantList.add(BuildLetter27);
		
		Letter	BuildLetter28 = new Letter(29,R.drawable.forfaa,"For Faa",R.raw.forfaa,5,ani_forfaa,R.drawable.wordgorgai,0,0,"Lid",R.raw.lid,"High");
		mConsonantList.add(BuildLetter28);
		
		// Passes ani_phorphaan with the drawable R.drawable.porphaan and sound R.raw.porphan.
		Letter	BuildLetter29 = new Letter(30,R.drawable.porphaan,"Por Phaan",R.raw.porphan,4,ani_phorphaan,R.drawable.wordgorgai,0,0,"Buddhist Tray",R.raw.tray,"Low");
		mConsonantList.add(BuildLetter29);
		
		Letter	BuildLetter30 = new Letter(31,R.drawable.forfan,"For Fan",R.raw.forfan,6,ani_forfan,R.drawable.wordgorgai,0,0,"Teeth",R.raw.teeth,"Low");
		mConsonantList.add(BuildLetter30);
		
		Letter	BuildLetter31 = new Letter(32,R.drawable.porsampao,"Por Sam-Pao",R.raw.porsampao,5,ani_porsampao,R.drawable.wordgorgai,0,0,"Sailing Vessel",R.raw.sailboat,"Low");
		mConsonantList.add(BuildLetter31);
		
		Letter	BuildLetter32 = new Letter(33,R.drawable.mormaa,"Mor Maa",R.raw.mormaa,4,ani_mormaa,R.drawable.wordgorgai,0,0,"Horse",R.raw.horse,"Low");
		mConsonantList.add(BuildLetter32);
		
		Letter	BuildLetter33 = new Letter(34,R.drawable.yoryuk,"Yor Yak",R.raw.yoryak,6,ani_yoryuk,R.drawable.wordgorgai,0,0,"Giant/Demon",R.raw.giant,"Low");
		mConsonantList.add(BuildLetter33);
		
		Letter	BuildLetter34 = new Letter(35,R.drawable.rorrua,"Ror Rua",R.raw.rorrua,3,ani_rorrua,R.drawable.wordgorgai,0,0,"Boat",R.raw.boat,"Low");
		mConsonantList.add(BuildLetter34);
		
		Letter	BuildLetter35 = new Letter(36,R.drawable.lorling,"Lor Ling",R.raw.lorling,3,ani_lorling,R.drawable.wordgorgai,0,0,"Monkey",R.raw.monkey,"Low");
		mConsonantList.add(BuildLetter35);
		
		Letter	BuildLetter36 = new Letter(37,R.drawable.worwaen,"Wor Waen",R.raw.worwaen,1,ani_worwaen,R.drawable.wordworwaen,0,0,"Ring",R.raw.ring,"Low");
		mConsonantList.add(BuildLetter36);
		
		// Passes ani_sorsalaa, while its drawable and sound are both named sorsaalaa.
		Letter	BuildLetter37 = new Letter(38,R.drawable.sorsaalaa,"Sor Saa-Laa",R.raw.sorsaalaa,7,ani_sorsalaa,R.drawable.wordgorgai,0,0,"Gazebo",R.raw.sala,"High");
		mConsonantList.add(BuildLetter37);
		
		Letter	BuildLetter38 = new Letter(39,R.drawable.sorreusee,"Sor Reu-See",R.raw.sorreusee,7,ani_sorreusee,R.drawable.wordgorgai,0,0,"Meditating Recluse",R.raw.hermit,"High");
		mConsonantList.add(BuildLetter38);
		
		Letter	BuildLetter39 = new Letter(40,R.drawable.sorseua,"Sor Seua",R.raw.sorseua,5,ani_sorseua,R.drawable.wordgorgai,0,0,"Tiger",R.raw.tiger,"High");
		mConsonantList.add(BuildLetter39);
		
		Letter	BuildLetter40 = new Letter(41,R.drawable.horheep,"Hor Heep",R.raw.horheep,5,ani_horheep,R.drawable.wordgorgai,0,0,"Chest/Trunk",R.raw.chest,"High");
		mConsonantList.add(BuildLetter40);
		
		Letter	BuildLetter41 = new Letter(42,R.drawable.lorchuula,"Lor Chuula",R.raw.lorjula,6,ani_lorchuula,R.drawable.wordgorgai,0,0,"Type of Kite",R.raw.kite,"Low");
		mConsonantList.add(BuildLetter41);
		
		Letter	BuildLetter42 = new Letter(43,R.drawable.oraang,"Or Aang",R.raw.orang,3,ani_oraang,R.drawable.wordgorgai,0,0,"Hand Basin/Bowl",R.raw.basin,"Mid");
		mConsonantList.add(BuildLetter42);
						
		// Last entry, index 43. GetPrevLetter wraps to this index when stepping back from index 0.
		Letter	BuildLetter43 = new Letter(44,R.drawable.hornokhoog,"Hor Nok Hoog",R.raw.hornokhoog,5,ani_hornokhoog,R.drawable.wordgorgai,0,0,"Type of Owl",R.raw.owl,"Low");
		mConsonantList.add(BuildLetter43);
			
	}
	
	/**
	 * Builds the same 44 entries in the same order, with identical resource IDs, float arrays and
	 * numeric arguments. The name is written as a Unicode escape string, and the word and final
	 * string arguments are passed as "". It is public, and nothing clears mConsonantList first, so
	 * a second call appends another 44 entries and doubles every lesson's matches.
	 */
	public void BuildListThai()
	{
		
		// Index 0, matching the English list, so a cursor position means the same letter in either
		// language.
		Letter	BuildLetter = new Letter(1,R.drawable.gorgai,"\u0e01\u0e2d \u0e44\u0e01\u0e48",R.raw.gorgai,1,ani_gorgai,R.drawable.wordgorgai,0,0,"",R.raw.chicken,"");
		mConsonantList.add(BuildLetter);
		
		Letter	BuildLetter1 = new Letter(2,R.drawable.korkai,"\u0e02\u0e2d \u0e44\u0e02\u0e48",R.raw.korkai,2,ani_korkai,R.drawable.wordkorkai,0,0,"",R.raw.egg,"");
		mConsonantList.add(BuildLetter1);
		
		Letter	BuildLetter2 = new Letter(3,R.drawable.korkuad,"\u0e03\u0e2d \u0e02\u0e27\u0e14",R.raw.korkuad,9,ani_korkuad,R.drawable.wordgorgai,0,0,"",R.raw.bottle,"");
		mConsonantList.add(BuildLetter2);
		
		Letter	BuildLetter3 = new Letter(4,R.drawable.korkwai,"\u0e04\u0e2d \u0e04\u0e27\u0e32\u0e22",R.raw.korkwai,3,ani_korkwai,R.drawable.wordgorgai,0,0,"",R.raw.buffalo,"");
		mConsonantList.add(BuildLetter3);
		
		Letter	BuildLetter4 = new Letter(5,R.drawable.korkon,"\u0e05\u0e2d \u0e04\u0e19",R.raw.korkhon,9,ani_korkhon,R.drawable.wordgorgai,0,0,"",R.raw.person,"");
		mConsonantList.add(BuildLetter4);
		
		Letter	BuildLetter5 = new Letter(6,R.drawable.korrakung,"\u0e06\u0e2d \u0e23\u0e30\u0e06\u0e31\u0e07",R.raw.korrakang,7,ani_korrakung,R.drawable.wordgorgai,0,0,"",R.raw.bell,"");
		mConsonantList.add(BuildLetter5);
		
				
		Letter	BuildLetter6 = new Letter(7,R.drawable.ngorngoo,"\u0e07\u0e2d \u0e07\u0e39",R.raw.ngorngoo,1,ani_ngorngoo,R.drawable.wordngorngoo,0,0,"",R.raw.snake,"");
		mConsonantList.add(BuildLetter6);
		
		Letter	BuildLetter7 = new Letter(8,R.drawable.jorjan,"\u0e08\u0e2d \u0e08\u0e32\u0e19",R.raw.jorjan,2,ani_jorjan,R.drawable.wordjorjan,0,0,"",R.raw.plate,"");
		mConsonantList.add(BuildLetter7);
		
		Letter	BuildLetter8 = new Letter(9,R.drawable.chorching,"\u0e09\u0e2d \u0e09\u0e34\u0e48\u0e07",R.raw.chorching,3,ani_chorching,R.drawable.wordgorgai,0,0,"",R.raw.cymbals,"");
		mConsonantList.add(BuildLetter8);
		
		Letter	BuildLetter9 = new Letter(10,R.drawable.chorchang,"\u0e0a\u0e2d \u0e0a\u0e49\u0e32\u0e07",R.raw.chorchang,5,ani_chorchang,R.drawable.wordgorgai,0,0,"",R.raw.elephant,"");
		mConsonantList.add(BuildLetter9);
		
		// Index 10. Its resources, array and fifth argument match the English Sor So entry.
		Letter	BuildLetter10 = new Letter(11,R.drawable.sorso,"\u0e0a\u0e2d \u0e0a\u0e49\u0e32\u0e07",R.raw.sorsoh,6,ani_sorso,R.drawable.wordgorgai,0,0,"",R.raw.chain,"");
		mConsonantList.add(BuildLetter10);
				
		Letter	BuildLetter11 = new Letter(12,R.drawable.chorcher,"\u0e0c\u0e2d \u0e40\u0e0c\u0e2d",R.raw.chorcher,7,ani_chorcher,R.drawable.wordgorgai,0,0,"",R.raw.tree,"");
		mConsonantList.add(BuildLetter11);
										
		Letter	BuildLetter12 = new Letter(13,R.drawable.yorying,"\u0e0d\u0e2d \u0e2b\u0e0d\u0e34\u0e07",R.raw.yorying,7,ani_yorying,R.drawable.wordgorgai,0,0,"",R.raw.woman,"");
		mConsonantList.add(BuildLetter12);
		
		Letter	BuildLetter13 = new Letter(14,R.drawable.dorchada,"\u0e0e\u0e2d \u0e0a\u0e0e\u0e32",R.raw.dorchadaa,8,ani_dorchadaa,R.drawable.wordgorgai,0,0,"",R.raw.headdress,"");
		mConsonantList.add(BuildLetter13);
		
		Letter	BuildLetter14 = new Letter(15,R.drawable.torpatuk,"\u0e0f\u0e2d \u0e1b\u0e0f\u0e31\u0e01",R.raw.torpatak,9,ani_torpatuk,R.drawable.wordgorgai,0,0,"",R.raw.spear,"");
		mConsonantList.add(BuildLetter14);
		
		Letter	BuildLetter15 = new Letter(16,R.drawable.tortharn,"\u0e10\u0e2d \u0e10\u0e32\u0e19",R.raw.torthan,9,ani_tortharn,R.drawable.wordgorgai,0,0,"",R.raw.pedestal,"");
		mConsonantList.add(BuildLetter15);
		
		Letter	BuildLetter16 = new Letter(17,R.drawable.tormonto,"\u0e11\u0e2d \u0e21\u0e13\u0e42\u0e11",R.raw.tormontoh,8,ani_tormontoh,R.drawable.wordgorgai,0,0,"",R.raw.mandodari,"");
		mConsonantList.add(BuildLetter16);
		
		Letter	BuildLetter17 = new Letter(18,R.drawable.torphootao,"\u0e12\u0e2d \u0e1c\u0e39\u0e49\u0e40\u0e12\u0e48\u0e32",R.raw.torpatao,8,ani_torphootao,R.drawable.wordgorgai,0,0,"",R.raw.elder,"");
		mConsonantList.add(BuildLetter17);
		
		Letter	BuildLetter18 = new Letter(19,R.drawable.nornayn,"\u0e13\u0e2d \u0e40\u0e13\u0e23",R.raw.nornayn,8,ani_nornayn,R.drawable.wordgorgai,0,0,"",R.raw.samanera,"");
		mConsonantList.add(BuildLetter18);
				
		Letter	BuildLetter19 = new Letter(20,R.drawable.dordek,"\u0e14\u0e2d \u0e40\u0e14\u0e47\u0e01",R.raw.dordek,2,ani_dordek,R.drawable.worddordek,0,0,"",R.raw.child,"");
		mConsonantList.add(BuildLetter19);
		
		Letter	BuildLetter20 = new Letter(21,R.drawable.dtordtao,"\u0e15\u0e2d \u0e40\u0e15\u0e48\u0e32",R.raw.dtordtao,3,ani_dtordtao,R.drawable.wordgorgai,0,0,"",R.raw.turtle,"");
		mConsonantList.add(BuildLetter20);
				
		Letter	BuildLetter21 = new Letter(22,R.drawable.torthoong,"\u0e16\u0e2d \u0e16\u0e38\u0e07",R.raw.tortung,5,ani_tortoong,R.drawable.wordgorgai,0,0,"",R.raw.bag,"");
		mConsonantList.add(BuildLetter21);
		
		Letter	BuildLetter22 = new Letter(23,R.drawable.tortahaan,"\u0e17\u0e2d \u0e17\u0e2b\u0e32\u0e23",R.raw.tortahaan,4,ani_tortahaan,R.drawable.wordgorgai,0,0,"",R.raw.soldier,"");
		mConsonantList.add(BuildLetter22);
		
		Letter	BuildLetter23 = new Letter(24,R.drawable.torthong,"\u0e18\u0e2d \u0e18\u0e07",R.raw.thorthong,3,ani_torthong,R.drawable.wordgorgai,0,0,"",R.raw.flag,"");
		mConsonantList.add(BuildLetter23);
		
		Letter	BuildLetter24 = new Letter(25,R.drawable.nornoo,"\u0e19\u0e2d \u0e2b\u0e19\u0e39",R.raw.nornoo,4,ani_nornoo,R.drawable.wordgorgai,0,0,"",R.raw.mouse,"");
		mConsonantList.add(BuildLetter24);
		
		Letter	BuildLetter25 = new Letter(26,R.drawable.borbaimai,"\u0e1a\u0e2d \u0e43\u0e1a\u0e44\u0e21\u0e49",R.raw.borbaimai,1,ani_borbaimai,R.drawable.wordborbaimai,0,0,"",R.raw.leaf,"");
		mConsonantList.add(BuildLetter25);
		
		Letter	BuildLetter26 = new Letter(27,R.drawable.bporbpla,"\u0e1b\u0e2d \u0e1b\u0e25\u0e32",R.raw.bporbpla,2,ani_bporbpla,R.drawable.wordbporbpla,0,0,"",R.raw.fish,"");
		mConsonantList.add(BuildLetter26);
		
		Letter	BuildLetter27 = new Letter(28,R.drawable.porpheung,"\u0e1c\u0e2d \u0e1c\u0e36\u0e49\u0e07",R.raw.porpheung,4,ani_porpheung,R.drawable.wordgorgai,0,0,"",R.raw.bee,"");
		mConsonantList.add(BuildLetter27);
		
		Letter	BuildLetter28 = new Letter(29,R.drawable.forfaa,"\u0e1d\u0e2d \u0e1d\u0e32",R.raw.forfaa,5,ani_forfaa,R.drawable.wordgorgai,0,0,"",R.raw.lid,"");
		mConsonantList.add(BuildLetter28);
		
		Letter	BuildLetter29 = new Letter(30,R.drawable.porphaan,"\u0e1e\u0e2d \u0e1e\u0e32\u0e19",R.raw.porphan,4,ani_phorphaan,R.drawable.wordgorgai,0,0,"",R.raw.tray,"");
		mConsonantList.add(BuildLetter29);
		
		Letter	BuildLetter30 = new Letter(31,R.drawable.forfan,"\u0e1f\u0e2d \u0e1f\u0e31\u0e19",R.raw.forfan,6,ani_forfan,R.drawable.wordgorgai,0,0,"",R.raw.teeth,"");
		mConsonantList.add(BuildLetter30);
		
		Letter	BuildLetter31 = new Letter(32,R.drawable.porsampao,"\u0e20\u0e2d \u0e2a\u0e33\u0e40\u0e20\u0e32",R.raw.porsampao,5,ani_porsampao,R.drawable.wordgorgai,0,0,"",R.raw.sailboat,"");
		mConsonantList.add(BuildLetter31);
		
		Letter	BuildLetter32 = new Letter(33,R.drawable.mormaa,"\u0e21\u0e2d \u0e21\u0e49\u0e32",R.raw.mormaa,4,ani_mormaa,R.drawable.wordgorgai,0,0,"",R.raw.horse,"");
		mConsonantList.add(BuildLetter32);
		
		Letter	BuildLetter33 = new Letter(34,R.drawable.yoryuk,"\u0e22\u0e2d \u0e22\u0e31\u0e01\u0e29\u0e4c",R.raw.yoryak,6,ani_yoryuk,R.drawable.wordgorgai,0,0,"",R.raw.giant,"");
		mConsonantList.add(BuildLetter33);
		
		Letter	BuildLetter34 = new Letter(35,R.drawable.rorrua,"\u0e23\u0e2d \u0e40\u0e23\u0e37\u0e2d",R.raw.rorrua,3,ani_rorrua,R.drawable.wordgorgai,0,0,"",R.raw.boat,"");
		mConsonantList.add(BuildLetter34);
		
		Letter	BuildLetter35 = new Letter(36,R.drawable.lorling,"\u0e25\u0e2d \u0e25\u0e34\u0e07",R.raw.lorling,3,ani_lorling,R.drawable.wordgorgai,0,0,"",R.raw.monkey,"");
		mConsonantList.add(BuildLetter35);
		
		Letter	BuildLetter36 = new Letter(37,R.drawable.worwaen,"\u0e27\u0e2d \u0e41\u0e2b\u0e27\u0e19",R.raw.worwaen,1,ani_worwaen,R.drawable.wordworwaen,0,0,"",R.raw.ring,"");
		mConsonantList.add(BuildLetter36);
		
		Letter	BuildLetter37 = new Letter(38,R.drawable.sorsaalaa,"\u0e28\u0e2d \u0e28\u0e32\u0e25\u0e32",R.raw.sorsaalaa,7,ani_sorsalaa,R.drawable.wordgorgai,0,0,"",R.raw.sala,"");
		mConsonantList.add(BuildLetter37);
		
		Letter	BuildLetter38 = new Letter(39,R.drawable.sorreusee,"\u0e29\u0e2d \u0e24\u0e45\u0e29\u0e35",R.raw.sorreusee,7,ani_sorreusee,R.drawable.wordgorgai,0,0,"",R.raw.hermit,"");
		mConsonantList.add(BuildLetter38);
		
		Letter	BuildLetter39 = new Letter(40,R.drawable.sorseua,"\u0e2a\u0e2d \u0e40\u0e2a\u0e37\u0e2d",R.raw.sorseua,5,ani_sorseua,R.drawable.wordgorgai,0,0,"",R.raw.tiger,"");
		mConsonantList.add(BuildLetter39);
		
		Letter	BuildLetter40 = new Letter(41,R.drawable.horheep,"\u0e2b\u0e2d \u0e2b\u0e35\u0e1a",R.raw.horheep,5,ani_horheep,R.drawable.wordgorgai,0,0,"",R.raw.chest,"");
		mConsonantList.add(BuildLetter40);
		
		Letter	BuildLetter41 = new Letter(42,R.drawable.lorchuula,"\u0e2c\u0e2d \u0e08\u0e38\u0e2c\u0e32",R.raw.lorjula,6,ani_lorchuula,R.drawable.wordgorgai,0,0,"",R.raw.kite,"");
		mConsonantList.add(BuildLetter41);
		
		Letter	BuildLetter42 = new Letter(43,R.drawable.oraang,"\u0e2d\u0e2d \u0e2d\u0e48\u0e32\u0e07",R.raw.orang,3,ani_oraang,R.drawable.wordgorgai,0,0,"",R.raw.basin,"");
		mConsonantList.add(BuildLetter42);
						
		// Index 43, the last entry, matching the English list's final position.
		Letter	BuildLetter43 = new Letter(44,R.drawable.hornokhoog,"\u0e2e\u0e2d \u0e19\u0e01\u0e2e\u0e39\u0e01",R.raw.hornokhoog,5,ani_hornokhoog,R.drawable.wordgorgai,0,0,"",R.raw.owl,"");
		mConsonantList.add(BuildLetter43);
	}
	
	/**
	 * Steps the cursor forward to the next entry whose mLessonNumber equals mLessonNumber. If
	 * there is none before the end, it wraps and searches from index 0. Example: the lesson's
	 * entries sit at indices 0 and 6 and the cursor is 6. It moves to 7, the forward scan covers 7
	 * to 43 and finds nothing, the wrapped scan finds index 0, and the cursor becomes 0.
	 */
	public Letter GetNextLetter()
	{
		 int Count;
		 // Set to true only when a scan finds a match. It decides whether the wrapped search runs.
		 Boolean LetterFound = false;
		 
		// Show the next letter in the list
		// check - if we are at the end of the list then reset mCurrentLetterCount to 0.
		if (mCurrentLetterCount == mConsonantList.size())
			mCurrentLetterCount = 0;
		else
			mCurrentLetterCount++;
		
		// when we get here we want to just get the next letter in the list matching the level 
		// that we are in.
		 for (Count = mCurrentLetterCount; Count < mConsonantList.size(); Count++)
		 {
			// The cursor was already moved one past the last returned letter, so the letter
			// currently shown is not matched again here unless the wrap brings the search back to
			// it.
			if (mConsonantList.get(Count).mLessonNumber == mLessonNumber)
		    {
		       	// The loop breaks before Count is incremented, so Count still holds this entry's
		       	// index when it is copied to the cursor.
		       	mBuildLetter = mConsonantList.get(Count);
		       	LetterFound = true;
		       	break;
		    }
		 }
		 
		 // we did not get a letter - search again from the start of the list
		 if (LetterFound == false)
		 {
			 // Scans from index 0 up to the end, not only up to the starting point. If the current
			 // letter is the lesson's only match, this scan finds it again and returns it.
			 for (Count = 0; Count < mConsonantList.size(); Count++)
			 {
				if (mConsonantList.get(Count).mLessonNumber == mLessonNumber)
			    {
			       	mBuildLetter = mConsonantList.get(Count);
			       	 LetterFound = true;
			       	break;
			    }
			 }
		 }
		 // Count is the index of the match, or mConsonantList.size() when neither scan matched. In
		 // that case mBuildLetter keeps its earlier value, which is null if nothing has matched
		 // yet.
		 mCurrentLetterCount = Count;
		
		 // Returns the shared field rather than a fresh lookup, so a failed search returns the
		 // previously found letter.
		 return mBuildLetter;		
	}
	
	// gets the first letter of the current lesson
       public Letter GetFirstLetter()
       {
    	   // Finds the lowest-index entry of the current lesson and puts the cursor on it, so
    	   // GetNextLetter and GetPrevLetter step from that letter. Call it after SetLesson to
    	   // start a lesson at its beginning.
    	   int Count;
    	   
    	  // Stops at the first match. Later matches are reached only through GetNextLetter.
    	  for (Count = 0; Count < mConsonantList.size(); Count++)
   	      {
   	   	     if (mConsonantList.get(Count).mLessonNumber == mLessonNumber)
   	         {
   		         mBuildLetter = mConsonantList.get(Count);
   	             break;
   	         }
      	  }
    	  // When no entry matches, Count ends at mConsonantList.size(). mBuildLetter stays as it
    	  // was, and the next GetNextLetter resets the cursor to 0.
    	  mCurrentLetterCount = Count;
    	  return mBuildLetter;
       }
	
	/**
	 * Mirror of GetNextLetter: steps the cursor back to the previous entry of the current lesson,
	 * wrapping to the end of the list when it runs past index 0. Example: matches at indices 0 and
	 * 36 with the cursor at 0. The cursor becomes 43, the downward scan from 43 finds 36, and the
	 * cursor becomes 36.
	 */
	public Letter GetPrevLetter()
	{
		int Count;
		Boolean LetterFound = false;
		 
		// Show the previous letter in the list
		// check - if we are at the start of the list then wrap to the last letter.
		if (mCurrentLetterCount == 0)
			mCurrentLetterCount = mConsonantList.size() - 1;
		else
			mCurrentLetterCount--;
		
		// Starts at the already decremented cursor, so the currently shown letter is skipped
		// unless the wrapped scan comes back to it. A cursor of -1 or below makes this loop run
		// zero times.
		for (Count = mCurrentLetterCount; (Count >= 0); Count--)
		{
			if (mConsonantList.get(Count).mLessonNumber == mLessonNumber)
		       {
		       	 mBuildLetter = mConsonantList.get(Count);
		       	 LetterFound = true;
		       	 break;
		      }
		}
		
		// we did not get a letter - search again from the end of the list
		if (LetterFound == false)
		{
			// Scans the whole list from the end down to 0. If the current letter is the lesson's
			// only match, this scan returns it again.
			for (Count = mConsonantList.size() - 1; Count >= 0; Count--)
			{
				if (mConsonantList.get(Count).mLessonNumber == mLessonNumber)
			       {
			       	 mBuildLetter = mConsonantList.get(Count);
			       	 LetterFound = true;
			       	 break;
			      }
			}
		}
		// Count is the matching index, or -1 when nothing matched. GetNextLetter turns -1 into 0
		// on its next call, and a further GetPrevLetter goes straight to the wrapped scan.
		mCurrentLetterCount = Count;
		return mBuildLetter;
	}
	
	/**
	 * Returns every entry with the given lesson number in list order. It reads neither
	 * mLessonNumber nor the cursor and changes neither.
	 */
	public List<Letter> ListByLesson(int LessonNumber)
	{
		// A new list on each call, so adding to or removing from the result leaves mConsonantList
		// unchanged, though both hold the same Letter objects. If no entry matches, the result is
		// empty rather than null.
		List<Letter>	LessonList = new ArrayList<Letter>();
		for(int Count = 0; Count < mConsonantList.size(); Count++)
		{
			if (mConsonantList.get(Count).mLessonNumber == LessonNumber)
			{
				LessonList.add(mConsonantList.get(Count));
			}
		}
		return LessonList;
	}
    
    /**
     * Only changes the filter used by the navigation methods.
     */
    public void SetLesson(int LessonNumber)
    {
    	// The cursor and mBuildLetter are left as they were. A following GetNextLetter or
    	// GetPrevLetter searches for the new lesson starting from the old position, so
    	// GetFirstLetter has to be called to begin at the lesson's first letter.
    	mLessonNumber = LessonNumber;	
    }

}
