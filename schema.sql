CREATE TABLE IF NOT EXISTS `user` (
  `socialId` DECIMAL(20,0),
  `avatarUrl` VARCHAR(255),
  `description` TEXT,
  `email` VARCHAR(255),
  `name` VARCHAR(255),
  `socialNetwork` VARCHAR(16),
  `socialPageUrl` VARCHAR(255),
  `timestamp` TIMESTAMP,
  `lat` FLOAT,
  `lng` FLOAT
);
