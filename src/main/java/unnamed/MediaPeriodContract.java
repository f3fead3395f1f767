/*
 * Declares a media period that is prepared from a start position and reports through
 * Callback.onPrepared, then offers track groups, seeking, track selection and buffer trimming
 * alongside the zs9 methods it redeclares.
 */
package unnamed;

public interface MediaPeriodContract extends zs9 {

	interface Callback extends zs9.a {

		void onPrepared(MediaPeriodContract mediaPeriod);

	}

	void prepare(Callback callback, long positionUs);

	void maybeThrowPrepareError();

	bcb getTrackGroups();

	long getAdjustedSeekPositionUs(long positionUs, tk9 parameters);

	long readDiscontinuity();

	@Override
	long a();

	long seekToUs(long positionUs);

	@Override
	long g();

	@Override
	boolean d(long positionUs);

	@Override
	void h(long positionUs);

	@Override
	boolean e();

	long selectTracks(
			bl4[] selections,
			boolean[] mayRetain,
			wb9[] streams,
			boolean[] streamResetFlags,
			long positionUs);

	void trimBuffer(long positionUs, boolean flag);

}
