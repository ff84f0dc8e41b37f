/*
 * Models the states a view model reports: Loading carries the loader flag and Error carries an
 * optional message, each with value equality, hashing and toString; StateObserver acts on both.
 */
package app.state;

import kotlin.jvm.internal.Intrinsics;

/**
 * Текущее состояние для view-model.
 * Изменяется во время выполнения операции.
 */
public abstract class ViewState {
	public ViewState() {
	}

	public static final class Loading extends ViewState {
		public boolean isLoading;

		public Loading(boolean isLoading) {
			super();
			this.isLoading = isLoading;
		}

		@Override
		public String toString() {
			return "Loading(isLoading=" + this.isLoading + ")";
		}

		@Override
		public int hashCode() {
			// The hash is 1 for Loading(true) and 0 for Loading(false), which matches equals,
			// since equals compares only the flag.
			return this.isLoading ? 1 : 0;
		}

		@Override
		public boolean equals(Object o) {
			if (this != o) {
				if (o instanceof ViewState.Loading) {
					ViewState.Loading other = (ViewState.Loading) o;
					if (this.isLoading == other.isLoading) {
						return true;
					}
				}

				return false;
			} else {
				return true;
			}
		}
	}


	public static final class Error extends ViewState {
		public String message;

		public Error(String message) {
			super();
			this.message = message;
		}

		@Override
		public String toString() {
			return "Error(message=" + this.message + ")";
		}

		@Override
		public int hashCode() {
			String message = this.message;
			return message != null ? message.hashCode() : 0;
		}

		@Override
		public boolean equals(Object o) {
			if (this != o) {
				if (o instanceof ViewState.Error) {
					ViewState.Error other = (ViewState.Error) o;
					// areEqual treats two null messages as equal, so Error(null) equals
					// Error(null) and both hash to 0.
					if (Intrinsics.areEqual(this.message, other.message)) {
						return true;
					}
				}

				return false;
			} else {
				return true;
			}
		}
	}

}
